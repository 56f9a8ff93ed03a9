/*
 * Manages AES-CTR keys as symmetric key material under a fixed type URL. It checks stored keys for
 * version, real key length and IV size, and it turns a valid key into an AES-CTR cipher through
 * the primitive factory set up in the constructor. Creating new keys is handed to a fresh
 * AesCtrKeyFactory.
 */
package o;

import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesCtrKeyFormat;
import com.google.crypto.tink.proto.AesCtrParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.AesCtrJceCipher;
import com.google.crypto.tink.subtle.IndCpaCipher;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyTypeManager<AesCtrKey> {

  @Override
  public String getKeyType() {
    // This type URL is the identifier under which these keys are recognized.
    return "type.googleapis.com/google.crypto.tink.AesCtrKey";
  }

  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public void validateKey(AesCtrKey message) throws GeneralSecurityException {
    AesCtrKey key = message;
    // Because getVersion returns 0, only keys with version 0 pass.
    Validators.validateVersion(key.getVersion(), getVersion());
    // The size comes from the actual key bytes, not from a declared size as in the format check.
    Validators.validateAesKeySize(key.getKeyValue().size());
    // verify that the size of iv for AES CTR is within bounds
    AesCtrParams params = key.getParams();
    if (params == null) {
      params = AesCtrParams.getDefaultInstance();
    }
    int ivSize = params.getIvSize();
    // Same 12 to 16 byte IV range as the format check, so keys created from a valid format pass
    // here too.
    if (ivSize < 12 || ivSize > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  AesCtrKeyManager() {
    // The cipher receives a copy of the raw key bytes along with the IV size from the key's
    // params.
    super(AesCtrKey.class, new PrimitiveFactory<IndCpaCipher, AesCtrKey>(IndCpaCipher.class) {
      @Override
      public IndCpaCipher getPrimitive(AesCtrKey object) throws GeneralSecurityException {
        AesCtrKey key = object;
        AesCtrParams params = key.getParams();
        return new AesCtrJceCipher(
            key.getKeyValue().toByteArray(), (params == null ? AesCtrParams.getDefaultInstance() : params).getIvSize());
      }});
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public KeyTypeManager.KeyFactory<AesCtrKeyFormat, AesCtrKey> keyFactory() {
    // Each call returns a new factory bound to this manager.
    return new AesCtrKeyFactory(this, AesCtrKeyFormat.class);
  }

  @Override
  public AesCtrKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return AesCtrKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
