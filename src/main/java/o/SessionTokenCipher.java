/*
 * Wraps an outer Aead in envelope encryption. Each encrypt makes a new data key from the stored
 * key template, encrypts the plaintext with an Aead built from that key, and seals the key itself
 * with the outer Aead. decrypt reads the sealed key from the framed input, unseals it and uses it
 * to decrypt the rest.
 */
package o;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyTemplate;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class SessionTokenCipher implements Aead {
    /**
     * Key sealing uses this empty associated data, so the caller's associated data binds only the
     * payload.
     */
    private static final byte[] EMPTY_AAD = new byte[0];
    private final KeyTemplate version;
    private final Aead aead;

    public SessionTokenCipher(final KeyTemplate version, final Aead aead) {
        this.version = version;
        this.aead = aead;
    }

    // Output layout: length of the wrapped key (4 bytes), the wrapped key, then the payload encrypted with that key.
    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        final byte[] keyBytes = Registry.newKey(this.version).toByteArray();
        final byte[] encryptedKey = this.aead.encrypt(keyBytes, SessionTokenCipher.EMPTY_AAD);
        final byte[] payload = Registry.getPrimitive(this.version.getTypeUrl(), keyBytes, Aead.class).encrypt(plaintext, associatedData);
        // Example: a 60-byte sealed key and a 40-byte payload give a 104-byte array whose first
        // four bytes hold 60 in big-endian order.
        return ByteBuffer.allocate(encryptedKey.length + 4 + payload.length).putInt(encryptedKey.length).put(encryptedKey).put(payload).array();
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        try {
            final ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            final int keyLength = buffer.getInt();
            // The length must be positive and fit in what follows the prefix; for a 10-byte input,
            // a prefix of 7 is rejected because only 6 bytes remain.
            if (keyLength > 0 && keyLength <= ciphertext.length - 4) {
                final byte[] encryptedKey = new byte[keyLength];
                buffer.get(encryptedKey, 0, keyLength);
                final byte[] payload = new byte[buffer.remaining()];
                buffer.get(payload, 0, buffer.remaining());
                return Registry.getPrimitive(this.version.getTypeUrl(), this.aead.decrypt(encryptedKey, SessionTokenCipher.EMPTY_AAD), Aead.class).decrypt(payload, associatedData);
            }
            throw new GeneralSecurityException("invalid ciphertext");
        } catch (BufferUnderflowException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        } catch (IndexOutOfBoundsException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        } catch (NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
