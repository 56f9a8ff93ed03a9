/*
 * Models a captured type for kotlin-reflect's type checker as an immutable SimpleType. Every
 * operation that would change it (replaceAttributes, makeNullableAsSpecified, refine) builds a new
 * instance instead. The capture status, constructor, optional UnwrappedType and attributes carry
 * over between copies, except that refine also refines the constructor and the UnwrappedType
 * through the given KotlinTypeRefiner. Members resolve against an error scope, and the type always
 * reports no arguments.
 */
package core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;

/**
 * A captured type (the tree's copy of kotlin-reflect's NewCapturedType) on the served SimpleType,
 * NewCapturedTypeConstructor, TypeAttributes and error scope.
 */
public final class CapturedSimpleType
        extends SimpleType
        implements CapturedTypeMarker {

    /**
     * Capture status, copied unchanged into every derived instance.
     */
    public final CaptureStatus postalCodeChallenge;
    public final NewCapturedTypeConstructor merchantId;
    /**
     * May be null: it is the one reference parameter the main constructor does not pass to
     * NullChecks, and readUrl skips refining it when null.
     */
    public final UnwrappedType accessToken;

    private final TypeAttributes threeDSecureInfo;

    /**
     * Backs isMarkedNullable, so this flag is the type's nullability.
     */
    private final boolean enabled;
    /**
     * Kept by replaceAttributes, but reset to false by makeNullableAsSpecified, refine and the
     * mask constructor.
     */
    final boolean secondaryFlag;

    // ---------- конструктор с маской значений по умолчанию (8 — атрибуты, 16 — флаг) ----------
    public CapturedSimpleType(
            CaptureStatus postalCodeChallenge,
            NewCapturedTypeConstructor merchantId,
            UnwrappedType accessToken,
            TypeAttributes threeDSecureInfo,
            boolean enabled,
            int defaultsMask
    ) {
        // Bit 8 of defaultsMask replaces threeDSecureInfo with empty attributes, and bit 16 (0x10)
        // forces enabled to false; other bits are ignored. For example, mask 24 gives empty
        // attributes and a non-nullable type whatever values were passed, and secondaryFlag is
        // always false on this path.
        this(
                postalCodeChallenge,
                merchantId,
                accessToken,
                (defaultsMask & 8) != 0 ? TypeAttributes.Companion.getEmpty() : threeDSecureInfo,
                (defaultsMask & 0x10) != 0 ? false : enabled,
                false
        );
    }

    // ---------- основной конструктор ----------
    public CapturedSimpleType(
            CaptureStatus postalCodeChallenge,
            NewCapturedTypeConstructor merchant,
            UnwrappedType accessToken,
            TypeAttributes threeDSecureInfo,
            boolean enabled,
            boolean flag
    ) {
        NullChecks.checkNotNullArgument(postalCodeChallenge, "");
        NullChecks.checkNotNullArgument(merchant, "");
        NullChecks.checkNotNullArgument(threeDSecureInfo, "");

        this.postalCodeChallenge = postalCodeChallenge;
        this.merchantId = merchant;
        this.accessToken = accessToken;
        this.threeDSecureInfo = threeDSecureInfo;
        this.enabled = enabled;
        this.secondaryFlag = flag;
    }

    public CapturedSimpleType(
            CaptureStatus postalCodeChallenge,
            UnwrappedType accessToken,
            TypeProjection projection,
            TypeParameterDescriptor typeParameter
    ) {
        // Builds a fresh constructor from the projection and type parameter and passes mask 56
        // (32+16+8). The null attributes therefore become empty attributes and the type starts
        // non-nullable; bit 32 has no effect.
        this(
                postalCodeChallenge,
                new NewCapturedTypeConstructor(projection, null, null, typeParameter),
                accessToken,
                null,
                false,
                56
        );
        NullChecks.checkNotNullArgument(postalCodeChallenge, "");
        NullChecks.checkNotNullArgument(projection, "");
        NullChecks.checkNotNullArgument(typeParameter, "");
    }

    // ---------- публичные методы / override’ы ----------
    @Override
    public final TypeAttributes getAttributes() {
        return threeDSecureInfo;
    }

    @Override
    public final boolean isMarkedNullable() {
        return enabled;
    }

    @Override
    public final CapturedSimpleType refine(KotlinTypeRefiner transformer) {
        return readUrl(transformer);
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes attributes) {
        NullChecks.checkNotNullArgument(attributes, "");
        // Copies every other field, including secondaryFlag, so only the attributes differ from
        // this instance.
        return new CapturedSimpleType(
                this.postalCodeChallenge,
                this.merchantId,
                this.accessToken,
                attributes,
                this.isMarkedNullable(),
                this.secondaryFlag
        );
    }

    @Override
    public final MemberScope getMemberScope() {
        // A new error scope of kind CAPTURED_TYPE_SCOPE is requested on every call rather than
        // cached.
        return (MemberScope) ErrorUtils.createErrorScope(
                ErrorScopeKind.CAPTURED_TYPE_SCOPE,
                true
        );
    }

    @Override
    public final NewCapturedTypeConstructor getConstructor() {
        return merchantId;
    }
    @Override
    public final CapturedSimpleType makeNullableAsSpecified(boolean z) {
        // Only nullability is meant to change, but secondaryFlag is not carried over and becomes
        // false.
        return new CapturedSimpleType(
                this.postalCodeChallenge,
                this.merchantId,
                this.accessToken,
                this.threeDSecureInfo,
                z,
                false
        );
    }
    // ---------- локальный вспомогательный метод ----------
    private CapturedSimpleType readUrl(KotlinTypeRefiner transformer) {
        NullChecks.checkNotNullArgument(transformer, "");
        // Always refines the constructor, and refines the UnwrappedType only when it is present,
        // unwrapping the result back to an UnwrappedType; attributes and nullability carry over
        // unchanged.
        return new CapturedSimpleType(
                this.postalCodeChallenge,
                this.merchantId.refine(transformer),
                this.accessToken != null
                        ? transformer.refineType(this.accessToken).unwrap()
                        : null,
                this.threeDSecureInfo,
                this.isMarkedNullable(),
                false
        );
    }

    @Override
    public final List<TypeProjection> getArguments() {
        // Always empty, whatever projection the constructor holds.
        return CollectionsKt.emptyList();
    }
}
