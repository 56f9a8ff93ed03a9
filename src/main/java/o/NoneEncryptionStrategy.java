/*
 * Implements EncryptionStrategy under the name "None". encrypt and decrypt ignore the key config,
 * the count argument and the key entry, and return the same array reference they were given.
 * generateKey creates and stores nothing.
 */
package o;

import android.content.Context;

import java.security.KeyStore;

// Pass-through strategy: data is returned unchanged and no key is generated.
final class NoneEncryptionStrategy implements EncryptionStrategy {
    @Override
    public final String getName() {
        return "None";
    }

    @Override
    public final byte[] encrypt(KeyStoreManager.KeyConfig rsaEncryptionConfiguration, int offset, KeyStore.Entry privateKeyEntry, byte[] data) {
        return data;
    }

    @Override
    public final byte[] decrypt(KeyStoreManager.KeyConfig rsaDecryptionConfiguration, int decryptions, KeyStore.Entry privateKeyEntry, byte[] data) {
        return data;
    }

    @Override
    public final void generateKey(KeyStoreManager.KeyConfig rsaGenParameterSpec, String keyName, Context context) {
    }
}
