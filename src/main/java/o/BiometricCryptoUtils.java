/*
 * Converts an androidx biometric CryptoObject into the platform android.hardware.biometrics
 * CryptoObject, and builds a cipher-backed androidx CryptoObject from an AES key held in the
 * Android Keystore. toCryptoObject looks at the wrapped primitives in a fixed order and hands the
 * first non-null one to a nested helper that calls the platform constructor. createCryptoObject
 * generates a key under a fixed alias, reads it back from the keystore, and inits an AES/CBC/PKCS7
 * cipher for encryption. The nested helpers are thin static wrappers around single platform calls.
 */
package o;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class BiometricCryptoUtils {

    /**
     * Returns null for a null input, and also when no checked primitive is set. Otherwise it
     * returns the first non-null primitive in this order: cipher, signature, mac, identity
     * credential, presentation session.
     */
    static BiometricPrompt.CryptoObject toCryptoObject(
            androidx.biometric.BiometricPrompt.CryptoObject crypto) {
        if (crypto == null) {
            return null;
        }

        if (crypto.getCipher() != null) {
            return CryptoObjectHelper.wrap(crypto.getCipher());
        }

        if (crypto.getSignature() != null) {
            return CryptoObjectHelper.wrap(crypto.getSignature());
        }

        if (crypto.getMac() != null) {
            return CryptoObjectHelper.wrap(crypto.getMac());
        }

        // IdentityCredential exists on the platform only from API 30, so this branch does not run
        // on older releases.
        if (Build.VERSION.SDK_INT >= 30) {
            if (crypto.getIdentityCredential() != null) {
                return IdentityCredentialHelper.wrap(crypto.getIdentityCredential());
            }
        }

        // PresentationSession exists only from API 33, so it is read only on those releases.
        if (Build.VERSION.SDK_INT >= 33) {
            if (crypto.getPresentationSession() != null) {
                return PresentationSessionHelper.wrap(crypto.getPresentationSession());
            }
        }

        return null;
    }

    /**
     * Each call generates a key under the alias "androidxBiometric" and returns a CryptoObject
     * wrapping a cipher already in encrypt mode. Any of the listed checked exceptions makes it
     * return null instead of throwing.
     */
    public static androidx.biometric.BiometricPrompt.CryptoObject createCryptoObject() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded before getKey can be called on it, and it
            // takes no stream, hence null.
            keyStore.load(null);

            // The key is limited to encrypt and decrypt, which matches the ENCRYPT_MODE init
            // further down.
            KeyGenParameterSpec.Builder builder = KeyGenHelper.createBuilder("androidxBiometric",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            // The block mode and padding set on the spec must match the "AES/CBC/PKCS7Padding"
            // transformation, or cipher.init rejects the key.
            KeyGenHelper.setBlockMode(builder);
            KeyGenHelper.setPadding(builder);

            KeyGenerator generator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenerator keyGenerator = generator;
            KeyGenParameterSpec genParams = KeyGenHelper.build(builder);
            KeyGenHelper.initGenerator(keyGenerator, genParams);
            keyGenerator.generateKey();

            // The key is fetched by alias rather than taken from generateKey's return value;
            // keystore entries have no password, so null is passed.
            SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is given, so the cipher chooses one. Code that decrypts later needs that IV,
            // read from this cipher.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
        } catch (NoSuchPaddingException
                | NoSuchAlgorithmException
                | CertificateException
                | KeyStoreException
                | InvalidKeyException
                | InvalidAlgorithmParameterException
                | UnrecoverableKeyException
                | IOException
                | NoSuchProviderException e) {
            // All the listed failures end up here, so callers must handle a null result.
            return null;
        }
    }

    /**
     * Each wrap overload builds a platform CryptoObject from one primitive, and each getter reads
     * one primitive back. A getter returns null when the object wraps a different kind of
     * primitive.
     */
    static class CryptoObjectHelper {
        static android.hardware.biometrics.BiometricPrompt.CryptoObject wrap(Cipher cipher) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cipher);
        }

        static android.hardware.biometrics.BiometricPrompt.CryptoObject wrap(Signature signature) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(signature);
        }

        static android.hardware.biometrics.BiometricPrompt.CryptoObject wrap(Mac mac) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(mac);
        }

        static Cipher cipherOf(android.hardware.biometrics.BiometricPrompt.CryptoObject crypto) {
            return crypto.getCipher();
        }

        static Signature signatureOf(
                android.hardware.biometrics.BiometricPrompt.CryptoObject crypto) {
            return crypto.getSignature();
        }

        static Mac macOf(android.hardware.biometrics.BiometricPrompt.CryptoObject crypto) {
            return crypto.getMac();
        }
    }

    /**
     * setBlockMode and setPadding change the builder in place, so both must run before build() for
     * the spec to include them.
     */
    static class KeyGenHelper {
        static KeyGenParameterSpec.Builder createBuilder(String keyName, int purposes) {
            return new KeyGenParameterSpec.Builder(keyName, purposes);
        }

        static void setBlockMode(KeyGenParameterSpec.Builder builder) {
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
        }

        static void setPadding(KeyGenParameterSpec.Builder builder) {
            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        }

        static KeyGenParameterSpec build(KeyGenParameterSpec.Builder builder) {
            return builder.build();
        }

        /**
         * Throws when the generator does not accept the spec, and createCryptoObject then returns
         * null.
         */
        static void initGenerator(KeyGenerator generator, KeyGenParameterSpec params)
                throws InvalidAlgorithmParameterException {
            generator.init(params);
        }
    }

    /**
     * Meant for API 33+ only; toCryptoObject calls wrap only behind that version check.
     */
    static class PresentationSessionHelper {
        static android.hardware.biometrics.BiometricPrompt.CryptoObject wrap(
                PresentationSession session) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(session);
        }

        static PresentationSession sessionOf(
                android.hardware.biometrics.BiometricPrompt.CryptoObject crypto) {
            return crypto.getPresentationSession();
        }
    }

    /**
     * Meant for API 30+ only; toCryptoObject calls wrap only behind that version check.
     */
    static class IdentityCredentialHelper {
        static android.hardware.biometrics.BiometricPrompt.CryptoObject wrap(
                IdentityCredential identityCredential) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(identityCredential);
        }

        static IdentityCredential credentialOf(android.hardware.biometrics.BiometricPrompt.CryptoObject crypto) {
            return crypto.getIdentityCredential();
        }
    }
}
