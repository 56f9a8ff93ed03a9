package o;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

final class AesCtrKeyFactory extends KeyTypeManager.KeyFactory {

    private AesCtrKeyManager keyManager;
  AesCtrKeyFactory(AesCtrKeyManager manager, Class c) {
    super(c);
    keyManager = manager;
  }

  @Override
  public MessageLite parseKeyFormat(ByteString byteString)
      throws InvalidProtocolBufferException {
    return AesCtrKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public void validateKeyFormat(MessageLite message) throws GeneralSecurityException {
    AesCtrKeyFormat format = (AesCtrKeyFormat) message;
    Validators.validateAesKeySize(format.keySize_);
    // verify that the size of iv for AES CTR is within bounds
    AesCtrParams params = format.params_;
    if (params == null) {
      params = AesCtrParams.getDefaultInstance();
    }
    int ivSize = params.ivSize_;
    // This uses the same 12 to 16 byte IV bound as AesCtrKeyManager.validateKey, so keys created
    // from an accepted format also pass key validation.
    if (ivSize < 12 || ivSize > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public Object createKey(MessageLite message) throws GeneralSecurityException {
    AesCtrKeyFormat format = (AesCtrKeyFormat) message;
    AesCtrKey.Builder builder = AesCtrKey.newBuilder();
    AesCtrParams params = format.params_;
    // The key always gets explicit params, fresh random bytes of keySize_ length, and version 0,
    // which validateKey accepts.
    return builder
        .setParams(params == null ? AesCtrParams.getDefaultInstance() : params)
        .setKeyValue(ByteString.copyFrom(Random.randBytes(format.keySize_)))
        .setVersion(0)
        .build();
  }
}
