package core;

import java.util.List;

public final class CapturedSimpleType
        extends BrowserSwitchSession
        implements CapturedTypeMarker {

    public final CaptureOrigin postalCodeChallenge;
    public final CapturedConstructor merchantId;
    public final SimpleTypeNode accessToken;

    private final TypeAttributeSet threeDSecureInfo;

    private final boolean enabled;
    final boolean secondaryFlag;

    // ---------- конструктор с маской значений по умолчанию (8 — атрибуты, 16 — флаг) ----------
    public CapturedSimpleType(
            CaptureOrigin postalCodeChallenge,
            CapturedConstructor merchantId,
            SimpleTypeNode accessToken,
            TypeAttributeSet threeDSecureInfo,
            boolean enabled,
            int defaultsMask
    ) {
        this(
                postalCodeChallenge,
                merchantId,
                accessToken,
                (defaultsMask & 8) != 0 ? TypeAttributeSet.Companion.empty() : threeDSecureInfo,
                (defaultsMask & 0x10) != 0 ? false : enabled,
                false
        );
    }

    // ---------- основной конструктор ----------
    public CapturedSimpleType(
            CaptureOrigin postalCodeChallenge,
            CapturedConstructor merchant,
            SimpleTypeNode accessToken,
            TypeAttributeSet threeDSecureInfo,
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
            CaptureOrigin postalCodeChallenge,
            SimpleTypeNode accessToken,
            ProjectionNode projection,
            TypeParameterNode typeParameter
    ) {
        // 56 has bits 8 and 16 set, so the null attributes become an empty set and enabled becomes
        // false.
        this(
                postalCodeChallenge,
                new CapturedConstructor(projection, null, null, typeParameter, 6),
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
    public final TypeAttributeSet getThreeDSecureInfo() {
        return threeDSecureInfo;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final TypeNode transformed(TypeTransformer transformer) {
        return readUrl(transformer);
    }

    @Override
    public final BrowserSwitchSession withAttributes(TypeAttributeSet attributes) {
        // Keeps secondaryFlag; the enabled and transform copies reset it to false.
        NullChecks.checkNotNullArgument(attributes, "");
        return new CapturedSimpleType(
                this.postalCodeChallenge,
                this.merchantId,
                this.accessToken,
                attributes,
                this.isEnabled(),
                this.secondaryFlag
        );
    }

    @Override
    public final MemberScopeNode memberScope() {
        // A new scope is created on every call.
        return (MemberScopeNode) ScopeFactory.create(
                ScopeKind.CAPTURED_TYPE_SCOPE,
                true
        );
    }

    @Override
    public final TypeConstructorNode typeConstructor() {
        // The constructor passed in is cast on return, so it must also be a TypeConstructorNode.
        return (TypeConstructorNode) merchantId;
    }
    @Override
    public final SimpleTypeNode simpleWithEnabled(boolean flag) {
        return new CapturedSimpleType(
                this.postalCodeChallenge,
                this.merchantId,
                this.accessToken,
                this.threeDSecureInfo,
                flag,
                false
        );
    }
    @Override
    public final SimpleTypeNode simpleTransformed(
            TypeTransformer transformer
    ) {
        return readUrl(transformer);
    }
    @Override
    public final SimpleTypeNode simpleWithAttributes(TypeAttributeSet threeDSecureInfo1) {
        return (SimpleTypeNode) this.withAttributes(threeDSecureInfo1);
    }
    @Override
    public final BrowserSwitchSession withEnabled(boolean z) {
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
    private CapturedSimpleType readUrl(TypeTransformer transformer) {
        // Transforms the constructor and a non-null accessToken, keeps a null one as null, and
        // resets secondaryFlag.
        NullChecks.checkNotNullArgument(transformer, "");
        return new CapturedSimpleType(
                this.postalCodeChallenge,
                this.merchantId.transformed(transformer),
                this.accessToken != null
                        ? transformer.transform((TransformableType) this.accessToken).asSimpleType()
                        : null,
                this.threeDSecureInfo,
                this.isEnabled(),
                false
        );
    }

    @Override
    public final List<ProjectionNode> getItems() {
        // A captured type always reports no items.
        return (List) EmptyListHolder.INSTANCE;
    }
}
