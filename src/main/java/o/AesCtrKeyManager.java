package o;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyTypeManager {

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesCtrKey";
  }

  @Override
  public void validateKey(MessageLite message) throws GeneralSecurityException {
    AesCtrKey key = (AesCtrKey) message;
    // Keys with a version above 0 are rejected.
    Validators.validateVersion(key.version_, 0);
    Validators.validateAesKeySize(key.keyValue_.size());
    // verify that the size of iv for AES CTR is within bounds
    AesCtrParams params = key.params_;
    if (params == null) {
      params = AesCtrParams.getDefaultInstance();
    }
    int ivSize = params.ivSize_;
    // IV sizes outside 12 to 16 bytes are rejected. A missing params message falls back to the
    // default instance, so this check always runs.
    if (ivSize < 12 || ivSize > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  AesCtrKeyManager() {
    super(AesCtrKey.class, new KeyTypeManager.PrimitiveFactory(IndCpaCipher.class) {
      @Override
      public Object getPrimitive(Object object) throws GeneralSecurityException {
        AesCtrKey key = (AesCtrKey) object;
        AesCtrParams params = key.params_;
        // The IV size uses the same default-params fallback as validateKey, so a key that passed
        // validation builds a cipher with the same IV size.
        return new AesCtrJceCipher(
            key.keyValue_.toByteArray(), (params == null ? AesCtrParams.getDefaultInstance() : params).ivSize_);
      }});
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public KeyTypeManager.KeyFactory<AesCtrKeyFormat, AesCtrKey> keyFactory() {
    return new AesCtrKeyFactory(this, AesCtrKeyFormat.class);
  }

  @Override
  public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return AesCtrKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
