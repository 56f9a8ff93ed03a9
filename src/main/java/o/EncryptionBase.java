/*
 * Holds a content encryption key and tells the superclass what it can serve: KeyAlgorithm.DEFAULT
 * as the sole key algorithm, and the EncryptionModes listed for the key's bit length.
 */
package o;

import com.cardinalcommerce.dependencies.internal.nimbusds.jose.KeyLengthException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

public abstract class EncryptionBase extends AlgorithmBase {
    public static final Set<EncryptionMode> ENCRYPTION_METHODS;
    public static final Set<KeyAlgorithm> SUPPORTED_ENCRYPTION_METHODS;
    static {
        ENCRYPTION_METHODS = EncryptionModes.SUPPORTED;
        Set<KeyAlgorithm> supportedEncryptionMethods = new LinkedHashSet<>();
        supportedEncryptionMethods.add(KeyAlgorithm.DEFAULT);
        SUPPORTED_ENCRYPTION_METHODS = Collections.unmodifiableSet(supportedEncryptionMethods);
    }
    private final SecretKey contentEncryptionKey;

    public EncryptionBase(SecretKey aes) throws KeyLengthException {
        super(SUPPORTED_ENCRYPTION_METHODS, keyLengthMethods(aes));
        this.contentEncryptionKey = aes;
    }

    /**
     * Looks up modes by key size in bits; for example, a 32-byte key gives 256. A null encoding
     * counts as 0 bits. A size with no entry raises KeyLengthException before the constructor
     * stores the key.
     */
    private static Set<EncryptionMode> keyLengthMethods(SecretKey contentEncryptionKey) throws KeyLengthException {
        byte[] encoded = contentEncryptionKey.getEncoded();
        int keyLength = encoded == null ? 0 : encoded.length << 3;
        Set<EncryptionMode> compatibleAlgs = EncryptionModes.BY_KEY_LENGTH.get(keyLength);
        if(compatibleAlgs == null) {
            throw new KeyLengthException("The Content Encryption Key length must be 128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or 512 bites (64 bytes)");
        } else {
            return compatibleAlgs;
        }
    }

    public final SecretKey getContentEncryptionKey() {
        return this.contentEncryptionKey;
    }
}
