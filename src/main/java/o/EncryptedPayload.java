package o;

/**
 * Bundles the input parameters, the initialization vector, the salt, the cipher text and the tag of an
 * encryption result.
 */
public final class EncryptedPayload {

    /**
     * Input parameters.
     */
    final EncryptionParameters parameters;

    /**
     * Initialization vector.
     */
    final EncodedBytes iv;

    /**
     * Salt.
     */
    final EncodedBytes salt;

    /**
     * Result of the encryption.
     */
    final EncodedBytes cipherText;

    /**
     * Tag.
     */
    final EncodedBytes tag;

    /**
     * Only cipherText is checked; parameters, iv, salt and tag may be null. A null cipherText
     * throws IllegalArgumentException.
     */
    public EncryptedPayload(EncryptionParameters parameters, EncodedBytes iv, EncodedBytes salt,
                            EncodedBytes cipherText, EncodedBytes tag) {
        this.parameters = parameters;
        this.iv = iv;
        this.salt = salt;
        if (cipherText == null) {
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.cipherText = cipherText;
        this.tag = tag;
    }
}
