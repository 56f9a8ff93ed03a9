/*
 * Tells Tink how to handle KmsAeadKey keys, whose only material is a KmsAeadKeyFormat naming a key
 * URI, so the secret itself stays in an external key management service. Creating a key just wraps
 * the requested format with version 0. Using a key resolves a KmsClient registered for its URI and
 * asks that client for an Aead. The material type is reported as REMOTE, and the type URL from
 * getKeyType must match the proto message so keysets are routed to this manager.
 */
package o;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyTypeManager extends KeyTypeManager {
    @Override
    public final void validateKey(MessageLite message) throws GeneralSecurityException {
        KmsAeadKey key = (KmsAeadKey) message;
        // Only version 0 exists; Validators.validateVersion rejects a key whose version exceeds
        // it.
        Validators.validateVersion(key.getVersion(), 0);
    }

    /**
     * The PrimitiveFactory builds a new Aead from the stored key on every call; nothing is cached
     * here.
     */
    KmsAeadKeyTypeManager() {
        super(KmsAeadKey.class, new PrimitiveFactory(Aead.class) {
            @Override
            public final Object getPrimitive(MessageLite keyObject) throws GeneralSecurityException {
                KmsAeadKeyFormat params = ((KmsAeadKey) keyObject).getParams();
                String keyUri = (params == null ? KmsAeadKeyFormat.getDefaultInstance() : params).getKeyUri();
                // KmsClients.get throws GeneralSecurityException when no registered client accepts
                // the URI, so a matching client must be registered before keys of this type are
                // used.
                return KmsClients.get(keyUri).getAead(keyUri);
            }
        });
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.REMOTE;
    }

    @Override
    public final KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey> keyFactory() {
        return new KeyTypeManager.KeyFactory(KmsAeadKeyFormat.class) {
            @Override
            public final MessageLite createKey(MessageLite message) throws GeneralSecurityException {
                KmsAeadKeyFormat format = (KmsAeadKeyFormat) message;
                // The format is copied into the key unchanged; no key bytes are generated locally.
                return KmsAeadKey.newBuilder().setParams(format).setVersion(0).build();
            }

            @Override
            public final void validateKeyFormat(MessageLite message) throws GeneralSecurityException {
                KmsAeadKeyFormat format = (KmsAeadKeyFormat) message;
            }

            @Override
            public final MessageLite parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
                return KmsAeadKeyFormat.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            }
        };
    }

    @Override
    public final MessageLite parseKey(ByteString bytes) throws InvalidProtocolBufferException {
        return KmsAeadKey.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }
}
