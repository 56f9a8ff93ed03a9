package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/**
 * Wraps a simple type (the session). Most operations return a new wrapper around the changed session,
 * so the wrapping is kept (the tree's copy of kotlin-reflect's NotNullTypeParameterImpl, on the
 * served DelegatingSimpleType).
 */
public final class getOffersRequestBody extends DelegatingSimpleType implements NotNullTypeParameter {
    private final SimpleType session;

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.session;
    }

    public getOffersRequestBody(SimpleType session) {
        Intrinsics.checkNotNullParameter(session, "");
        this.session = session;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType session) {
        Intrinsics.checkNotNullParameter(session, "");
        return new getOffersRequestBody(session);
    }

    @Override
    public final getOffersRequestBody replaceAttributes(TypeAttributes info) {
        Intrinsics.checkNotNullParameter(info, "");
        return new getOffersRequestBody(this.session.replaceAttributes(info));
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Passing true hands back the session's own result, without this wrapper. Passing false
        // returns this wrapper unchanged.
        return z ? this.session.makeNullableAsSpecified(true) : (SimpleType) this;
    }

    @Override
    public final KotlinType substitutionResult(KotlinType merchantAccountId) {
        Intrinsics.checkNotNullParameter(merchantAccountId, "");
        UnwrappedType token = merchantAccountId.unwrap();
        KotlinType value = (KotlinType) token;
        Intrinsics.checkNotNullParameter(value, "");
        // If the value is neither a type parameter nor nullable, the value is returned unchanged and nothing
        // is rebuilt.
        if (!TypeUtilsKt.isTypeParameter(value) && !TypeUtils.isNullableType(value)) {
            return value;
        }
        KotlinType result;
        // A session is processed directly. A mutation has both of its parts processed and
        // recombined, keeping the value's enhancement when the value is a
        // TypeWithEnhancement. Any other type throws IllegalStateException.
        if (token instanceof SimpleType) {
            result = (KotlinType) IconCompatParcelizer((SimpleType) token);
        } else if (token instanceof FlexibleType) {
            FlexibleType mutation = (FlexibleType) token;
            UnwrappedType combined = KotlinTypeFactory.flexibleType(IconCompatParcelizer(mutation.getLowerBound()), IconCompatParcelizer(mutation.getUpperBound()));
            Intrinsics.checkNotNullParameter(value, "");
            result = (KotlinType) TypeWithEnhancementKt.wrapEnhancement(combined, value instanceof TypeWithEnhancement ? ((TypeWithEnhancement) value).getEnhancement() : null);
        } else {
            throw new IllegalStateException(("Incorrect type: " + token).toString());
        }
        return result;
    }

    /**
     * Calls makeNullableAsSpecified(false) on the session. The result is wrapped again only if the
     * original session is a type parameter.
     */
    private static SimpleType IconCompatParcelizer(SimpleType session) {
        SimpleType updated = session.makeNullableAsSpecified(false);
        KotlinType value = (KotlinType) session;
        Intrinsics.checkNotNullParameter(value, "");
        if (TypeUtilsKt.isTypeParameter(value)) {
            return (SimpleType) new getOffersRequestBody(updated);
        }
        return updated;
    }
}
