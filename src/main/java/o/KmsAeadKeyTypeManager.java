package o;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * Manages KmsAeadKey keys, which hold a key URI; the AEAD comes from the KMS client registered for
 * that URI.
 */
public final class KmsAeadKeyTypeManager extends KeyManagerBase {
    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        KmsAeadKeyMessage key = (KmsAeadKeyMessage) message;
        // Checks the key version against 0, the only version createKey produces.
        KeyValidation.validateVersion(key.version_, 0);
    }

    KmsAeadKeyTypeManager() {
        super(KmsAeadKeyMessage.class, new KeyManagerBase.PrimitiveCreator(AeadPrimitive.class) {
            @Override
            public final Object create(Object keyObject) throws GeneralSecurityException {
                KmsAeadKeyFormatMessage params = ((KmsAeadKeyMessage) keyObject).params_;
                // Missing params fall back to the default format instance, and its keyUri is used
                // for the lookup.
                String keyUri = (params == null ? KmsAeadKeyFormatMessage.defaultInstance() : params).keyUri_;
                // The same URI both selects the registered client and is passed to getAead.
                return KmsClientRegistry.get(keyUri).getAead(keyUri);
            }
        });
    }

    @Override
    public final KeyDataMessage.MaterialType keyMaterialType() {
        // REMOTE: the key material lives in the external KMS, not in the keyset.
        return KeyDataMessage.MaterialType.REMOTE;
    }

    @Override
    public final KeyManagerBase.KeyCreator<KmsAeadKeyFormatMessage, KmsAeadKeyMessage> keyCreator() {
        return new KeyManagerBase.KeyCreator(KmsAeadKeyFormatMessage.class) {
            @Override
            public final Object createKey(ProtoMessage message) throws GeneralSecurityException {
                KmsAeadKeyFormatMessage format = (KmsAeadKeyFormatMessage) message;
                return (KmsAeadKeyMessage) KmsAeadKeyMessage.newBuilder().setParams(format).setVersion(0).build();
            }

            @Override
            public final void validateFormat(ProtoMessage message) throws GeneralSecurityException {
                KmsAeadKeyFormatMessage format = (KmsAeadKeyFormatMessage) message;
            }

            @Override
            public final ProtoMessage parseFormat(ProtoBytes bytes) throws InvalidProtocolBufferException {
                return KmsAeadKeyFormatMessage.parseFrom(bytes, ProtoExtensions.empty());
            }
        };
    }

    @Override
    public final ProtoMessage parseKey(ProtoBytes bytes) throws InvalidProtocolBufferException {
        return KmsAeadKeyMessage.parseFrom(bytes, ProtoExtensions.empty());
    }

    @Override
    public final String keyTypeUrl() {
        // Identifies this key type in key data; changing it stops stored keys from matching this
        // manager.
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }
}
