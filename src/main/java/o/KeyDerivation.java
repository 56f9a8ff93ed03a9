/*
 * Derives two keys from one composite key by hashing a byte string. The string is a fixed counter,
 * the raw key, a key size, the mode's name, apu and apv each with a length prefix, and a closing
 * label. The digest is the SHA variant whose width equals the composite key's bit length.
 * deriveContentEncryptionKey keeps the first half as an AES key, while deriveMacKey keeps all of
 * it as an HMAC key.
 */
package o;

import com.cardinalcommerce.dependencies.internal.nimbusds.jose.JOSEException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class KeyDerivation {
    /**
     * The bytes 0,0,0,1 open every hash input; ZERO_LENGTH is written when apu or apv is null.
     */
    private static final byte[] COUNTER = new byte[]{0, 0, 0, 1};
    private static final byte[] ZERO_LENGTH = new byte[]{0, 0, 0, 0};
    private static final byte[] ENCRYPTION_LABEL = new byte[]{69, 110, 99, 114, 121, 112, 116, 105, 111, 110};
    private static final byte[] INTEGRITY_LABEL = new byte[]{73, 110, 116, 101, 103, 114, 105, 116, 121};


    public static SecretKey deriveContentEncryptionKey(SecretKey hashKey, EncryptionMode expectedMode, byte[] apu, byte[] apv) throws JOSEException {
        ByteArrayOutputStream ommStream = new ByteArrayOutputStream();

        int length;

        try {
            ommStream.write(COUNTER);
            byte[] hashKeyBytes = hashKey.getEncoded();
            ommStream.write(hashKeyBytes);
            // length is the composite key's size in bits and names the digest, while half of it is
            // written as the derived key's size. A 32-byte key gives length 256, writes 128 and
            // uses SHA-256.
            length = hashKeyBytes.length << 3;
            ommStream.write(LengthBytes.toBytes(length / 2));
            ommStream.write(expectedMode.toString().getBytes(TextEncoding.CHARSET));
            // A null apu adds only ZERO_LENGTH. A present one is preceded by its length so the
            // boundary with apv stays fixed.
            if (apu != null) {
                ommStream.write(LengthBytes.toBytes(apu.length));
                ommStream.write(apu);
            } else {
                ommStream.write(ZERO_LENGTH);
            }

            if (apv != null) {
                ommStream.write(LengthBytes.toBytes(apv.length));
                ommStream.write(apv);
            } else {
                ommStream.write(ZERO_LENGTH);
            }

            ommStream.write(ENCRYPTION_LABEL);
        } catch (IOException e) {
            throw new JOSEException(e.getMessage(), e);
        }

        byte[] derivedKey = ommStream.toByteArray();

        MessageDigest messageDigest;
        try {
            // A key size with no matching JCA digest name, such as 24 bytes giving SHA-192, fails
            // here as JOSEException.
            messageDigest = MessageDigest.getInstance("SHA-" + String.valueOf(length));
        } catch (NoSuchAlgorithmException hashAlgs) {
            throw new JOSEException(hashAlgs.getMessage(), hashAlgs);
        }

        byte[] hash = messageDigest.digest(derivedKey);

        // Keeping the first half matches the size written into the input: SHA-256 yields 32 bytes,
        // of which 16 form a 128-bit AES key.
        byte[] hashOutput = new byte[hash.length / 2];
        System.arraycopy(hash, 0, hashOutput, 0, hashOutput.length);
        return new SecretKeySpec(hashOutput, "AES");
    }

    /**
     * Uses the same input layout as deriveContentEncryptionKey, except that the full key size is
     * written and the integrity label closes it. The whole digest becomes the key, named for
     * example HMACSHA256 for a 32-byte composite key.
     */
    public static SecretKey deriveMacKey(SecretKey hashKey, EncryptionMode expectedMode, byte[] apu, byte[] apv) throws JOSEException {
        ByteArrayOutputStream ommStream = new ByteArrayOutputStream();

        int length;
        try {
            ommStream.write(COUNTER);
            byte[] hashKeyBytes = hashKey.getEncoded();
            ommStream.write(hashKeyBytes);
            ommStream.write(LengthBytes.toBytes((length = hashKeyBytes.length << 3)));
            ommStream.write(expectedMode.toString().getBytes(TextEncoding.CHARSET));
            if (apu != null) {
                ommStream.write(LengthBytes.toBytes(apu.length));
                ommStream.write(apu);
            } else {
                ommStream.write(ZERO_LENGTH);
            }

            if (apv != null) {
                ommStream.write(LengthBytes.toBytes(apv.length));
                ommStream.write(apv);
            } else {
                ommStream.write(ZERO_LENGTH);
            }

            ommStream.write(INTEGRITY_LABEL);
        } catch (IOException e) {
            throw new JOSEException(e.getMessage(), e);
        }

        byte[] derivedKey = ommStream.toByteArray();

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-" + String.valueOf(length));
        } catch (NoSuchAlgorithmException hashAlgs) {
            throw new JOSEException(hashAlgs.getMessage(), hashAlgs);
        }

        byte[] hash = messageDigest.digest(derivedKey);

        return new SecretKeySpec(hash, "HMACSHA" + String.valueOf(length));
    }
}
