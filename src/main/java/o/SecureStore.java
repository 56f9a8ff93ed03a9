/*
 * Decrypts byte data and stores a byte value under a byte key; both may throw
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface SecureStore {
    byte[] decrypt(byte[] data) throws GeneralSecurityException;

    void store(byte[] key, byte[] value) throws GeneralSecurityException;
}
