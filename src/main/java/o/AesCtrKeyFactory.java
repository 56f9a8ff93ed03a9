/*
 * Checks and builds AES-CTR key formats and keys for the key manager. parseKeyFormat decodes bytes
 * into a format, and validateKeyFormat checks the AES key size and an IV size from 12 to 16 bytes.
 * createKey turns a format into a key with fresh random bytes but checks nothing itself, so a
 * format should pass validateKeyFormat first.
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

final class AesCtrKeyFactory extends KeyTypeManager.KeyFactory<AesCtrKeyFormat, AesCtrKey> {

    private AesCtrKeyManager keyManager;
  AesCtrKeyFactory(AesCtrKeyManager manager, Class<AesCtrKeyFormat> c) {
    super(c);
    keyManager = manager;
  }

  @Override
  public AesCtrKeyFormat parseKeyFormat(ByteString byteString)
      throws InvalidProtocolBufferException {
    // An empty extension registry means no protobuf extensions are interpreted while parsing.
    return AesCtrKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public void validateKeyFormat(AesCtrKeyFormat message) throws GeneralSecurityException {
    AesCtrKeyFormat format = message;
    Validators.validateAesKeySize(format.getKeySize());
    // verify that the size of iv for AES CTR is within bounds
    AesCtrParams params = format.getParams();
    if (params == null) {
      params = AesCtrParams.getDefaultInstance();
    }
    int ivSize = params.getIvSize();
    // For example, IV sizes 12 through 16 pass, while a format with no IV size set reads 0 and is
    // rejected, as is 20.
    if (ivSize < 12 || ivSize > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public AesCtrKey createKey(AesCtrKeyFormat message) throws GeneralSecurityException {
    AesCtrKeyFormat format = message;
    AesCtrKey.Builder builder = AesCtrKey.newBuilder();
    AesCtrParams params = format.getParams();
    // The key always gets explicit params, fresh random bytes of key-size length, and version 0,
    // which validateKey accepts.
    return builder
        .setParams(params == null ? AesCtrParams.getDefaultInstance() : params)
        .setKeyValue(ByteString.copyFrom(Random.randBytes(format.getKeySize())))
        .setVersion(0)
        .build();
  }
}
