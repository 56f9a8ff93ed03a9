/*
 * Models a captured Kotlin type for the reflection type system. The type constructor is built from
 * the projection, the type has no arguments, and member lookups get an error scope.
 * replaceAttributes, makeNullableAsSpecified and refine each copy the fields, change one of them
 * and return a new instance, or return this when nothing changes.
 */
package o;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;

/**
 * A captured type (the tree's copy of kotlin-reflect's CapturedType) on the served SimpleType,
 * type projection, captured-type constructor and attributes.
 * Immutable: every change returns a new instance, and the constructor rejects a null client, path
 * or info.
 */
public final class CapturedCardClient extends SimpleType implements Configuration$Companion, CapturedTypeMarker {
    /**
     * This is the captured projection. refine replaces it with its refined form and keeps the
     * constructor.
     */
    private final TypeProjection client;
    /**
     * This is the nullability flag, read back by isMarkedNullable and shown as "?" by toString.
     */
    private final boolean enabled;
    private final CapturedTypeConstructor path;
    private final TypeAttributes info;

    @Override
    public final MemberScope getMemberScope() {
        // Members are not resolved for a captured type; lookups go to an error scope of kind
        // CAPTURED_TYPE_SCOPE.
        return ErrorUtils.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final CapturedTypeConstructor getConstructor() {
        return this.path;
    }

    @Override
    public final List<TypeProjection> getArguments() {
        // The arguments come from the shared PaymentResultRTMD.DEFAULT_CLIENTS, not from the
        // projection.
        return PaymentResultRTMD.DEFAULT_CLIENTS;
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes info) {
        NullChecks.checkParameter(info, "");
        return new CapturedCardClient(this.client, this.path, isMarkedNullable(), info);
    }

    @Override
    public final CapturedCardClient makeNullableAsSpecified(boolean enabled) {
        // When nullability already matches, no copy is made; for example,
        // makeNullableAsSpecified(false) on a new instance returns that same instance.
        if (enabled == isMarkedNullable()) {
            return this;
        }
        return new CapturedCardClient(this.client, this.path, enabled, this.info);
    }

    private CapturedCardClient transform(KotlinTypeRefiner transformation) {
        NullChecks.checkParameter(transformation, "");
        // Only the projection is refined; the constructor, nullability and attributes are carried
        // over unchanged.
        TypeProjection transformed = this.client.refine(transformation);
        NullChecks.checkResult(transformed, "");
        return new CapturedCardClient(transformed, this.path, isMarkedNullable(), this.info);
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.enabled;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.info;
    }

    private CapturedCardClient(TypeProjection chromeCustomTabsInternalClient, CapturedTypeConstructor path, boolean enabled, TypeAttributes info) {
        NullChecks.checkParameter(chromeCustomTabsInternalClient, "");
        NullChecks.checkParameter(path, "");
        NullChecks.checkParameter(info, "");
        this.client = chromeCustomTabsInternalClient;
        this.path = path;
        this.enabled = enabled;
        this.info = info;
    }

    @Override
    public final CapturedCardClient refine(KotlinTypeRefiner transformation) {
        return transform(transformation);
    }

    public CapturedCardClient(TypeProjection chromeCustomTabsInternalClient) {
        // The public constructor builds the type constructor from the projection and starts with
        // nullable set to false and empty attributes.
        this(chromeCustomTabsInternalClient, new CapturedTypeConstructorImpl(chromeCustomTabsInternalClient), false, TypeAttributes.Companion.getEmpty());
    }

    public final String toString() {
        // Gives, for example, "Captured(" + projection + ")" with "?" added when nullable.
        StringBuilder sb = new StringBuilder("Captured");
        sb.append('(');
        sb.append(this.client);
        sb.append(')');
        sb.append(isMarkedNullable() ? "?" : "");
        return sb.toString();
    }
}
