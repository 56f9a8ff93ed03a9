/*
 * Keeps one EC signing key pair under a fixed alias in the Android keystore and uses it to meet
 * Migration.Target. loadKeyPair reads the entry and generates a 256-bit key only when the alias is
 * missing. sign goes through initSignature, which loads the key and, if the keystore reports it
 * permanently invalidated, deletes the alias so that the retried load creates a replacement. Use
 * of the private key requires user authentication, valid for five seconds afterwards.
 */
package o

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PublicKey
import java.security.Signature

class ObjectVariant : Migration.Target {

    override fun publicKey(): PublicKey {
        return loadKeyPair().public
    }

    /**
     * Signs the UTF-8 bytes of message with SHA-256 ECDSA and passes the raw signature bytes to
     * StyleUtils.encodeBase64 to build the returned string.
     */
    override fun sign(message: String): String {
        val signature = initSignature()
        signature.update(message.toByteArray())

        return StyleUtils.encodeBase64(signature.sign())
    }

    private fun initSignature(): Signature {
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM)

        try {
            signature.initSign(loadKeyPair().private)

        } catch (error: KeyPermanentlyInvalidatedException) {
            // Drop the invalidated key so that a new one is generated
            val keyStore = KeyStore.getInstance(PROVIDER)
            // A keystore must be loaded before any entry can be deleted; the Android keystore
            // takes null instead of a stream.
            keyStore.load(null)
            keyStore.deleteEntry(KEY_ALIAS)
            // After the deletion, loadKeyPair finds no entry and generates a new pair; if this
            // second init also fails, the exception propagates to the caller.
            signature.initSign(loadKeyPair().private)
        }

        return signature
    }

    companion object {
        private const val PROVIDER = "AndroidKeyStore"
        private const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
        private const val KEY_ALIAS = "Authentication"
        private const val KEY_SIZE = 256
        private const val USER_AUTH_REQUIRED = true
        private const val AUTH_VALIDITY_SECONDS = 5

        private fun loadKeyPair(): KeyPair {
            val keyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }

            // getEntry returns null for a missing alias, and only then does the run block generate
            // a key.
            val entry = keyStore.getEntry(KEY_ALIAS, null) ?: run {
                val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER)
                val spec =
                    KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_SIGN
                    ).setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setKeySize(KEY_SIZE)
                        .setUserAuthenticationRequired(USER_AUTH_REQUIRED)
                        .apply {
                            // From API 30, the allowed authenticators can be named, either device
                            // credential or strong biometric; older versions accept only the
                            // validity duration.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                setUserAuthenticationParameters(
                                    AUTH_VALIDITY_SECONDS,
                                    KeyProperties.AUTH_DEVICE_CREDENTIAL or
                                        KeyProperties.AUTH_BIOMETRIC_STRONG
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                setUserAuthenticationValidityDurationSeconds(AUTH_VALIDITY_SECONDS)
                            }
                        }.build()

                keyPairGenerator.initialize(spec)
                keyPairGenerator.generateKeyPair()
                // The keystore is reloaded and read again so that the entry just generated is
                // returned; the !! throws if it is still absent.
                keyStore.load(null)
                keyStore.getEntry(KEY_ALIAS, null)
            }!!

            // The cast throws if the alias holds an entry that is not a private-key entry.
            val privateKey = (entry as KeyStore.PrivateKeyEntry).privateKey
            // The public half is read from the certificate that the keystore stores with the
            // private key.
            val publicKey = keyStore.getCertificate(KEY_ALIAS).publicKey

            return KeyPair(publicKey, privateKey)
        }
    }
}
