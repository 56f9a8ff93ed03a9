/*
 * Encrypts and decrypts byte arrays bound to associated data, reporting failures as
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
