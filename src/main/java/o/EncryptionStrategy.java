package o;

import android.content.Context;

import java.security.KeyStore;

/**
 * One way of encrypting stored data with a key kept in the Android key store, known by its name.
 */
public interface EncryptionStrategy {
    String getName();

    byte[] encrypt(KeyStoreManager.KeyConfig configuration, int offset, KeyStore.Entry keyEntry, byte[] data);

    byte[] decrypt(KeyStoreManager.KeyConfig configuration, int offset, KeyStore.Entry keyEntry, byte[] data);

    void generateKey(KeyStoreManager.KeyConfig configuration, String keyName, Context context);
}
