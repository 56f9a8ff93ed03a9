/*
 * Shows a system biometric or device-credential prompt, or the device-credential confirmation
 * screen, and after a successful check hands back a signature or public key from the Target held
 * in Identity. The outcome of a check is saved as an AuthStatus code in a preference map, keyed by
 * Interaction.statusKey for the given context. AuthenticationCallback subclasses report each
 * result both to DeviceTracker and to a caller's lambda. requestDeviceCredential keeps its
 * PromptCallback in the shared pendingCallback field before it starts the confirmation activity.
 */
package o

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.security.PublicKey
import java.util.HashMap

class Migration(private val context: Context) : AvailabilityCheck {
    object Identity {
        /**
         * One Target instance is created with the object and returned by every later call to
         * currentTarget and publicKey.
         */
        private val target: Target = ObjectVariant()

        fun currentTarget(): Target {
            return target
        }


        fun saveStatus(status: AuthStatus, context: Context) {
            PreferenceStore.addToMap(context,"app_bss_status", Interaction.statusKey(context),status.code, Int::class.javaObjectType)
        }

        fun loadStatus(context: Context): AuthStatus {
            val key = Interaction.statusKey(context)
            val matchKey = PreferenceStore.readMap(context,"app_bss_status",Int::class.javaObjectType)
            // With no stored map, or no entry for this context's key, code 0 is passed to
            // fromCode.
            val value =  if (matchKey != null && matchKey.containsKey(key)) matchKey[key] else 0
            return AuthStatus.fromCode(value)
        }



        /**
         * requestDeviceCredential overwrites this field, so a second request before the first
         * result replaces the earlier callback.
         */
        var pendingCallback: PromptCallback? = null

        sealed interface PromptCallback
        class PublicKeyResult(val onResult: (PublicKey?) -> Unit) : PromptCallback
        class KeyResult(val key: String, val onResult: (Boolean, String) -> Unit) : PromptCallback




        fun publicKey(): PublicKey {
            return target.publicKey()
        }


        /**
         * On R and above, enrollment is started for a result with request code 4321. Older devices
         * only open the general security settings, with no result.
         */
        fun openEnrollment(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                                BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    )
                }
                activity.startActivityForResult(intent, 4321)
            } else {
                // fallback for pre-R devices
                activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
        }
        /**
         * A stored PENDING or SUCCESSFUL status is not overwritten by AUTH_CONFIGURED_ON_DEVICE.
         * For example, stored SUCCESSFUL plus incoming CONFIGURED_ON_DEVICE writes nothing, while
         * stored PENDING plus incoming SUCCESSFUL is written. A null status is never saved.
         */
        fun saveIfConfigured(status: AuthStatus?, context: Context) {
            val existing = if (status == AuthStatus.AUTH_CONFIGURED_ON_DEVICE) {
                val s = loadStatus(context)
                s == AuthStatus.AUTH_PENDING || s == AuthStatus.AUTH_SUCCESSFUL
            } else {
                false
            }

            val finalStatus = if (existing) null else status

            finalStatus?.let {
                saveStatus(it, context)
            }
        }

        fun isAtLeastR(): Boolean {
            // Greater than Q is the same test as at least R.
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
        }


        fun showPrompt(
            fragment: Fragment,
            callback: AuthenticationCallback
        ) {
            val context = fragment.context
            val title = "Confirm your identity"
            val subtitle = "ExampleApp needs to confirm your identity to continue"
            val allowedAuthenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL

            // The fragment's context is null when it is not attached, so the prompt cannot be
            // built then.
            if (context == null) throw IllegalArgumentException("Context cannot be null")

            val executor = ContextCompat.getMainExecutor(context)
            // Callbacks run on the main thread through the main executor.
            val biometricPrompt = BiometricPrompt(fragment, executor, callback)
            // Because DEVICE_CREDENTIAL is allowed, no negative button text is set; the library
            // rejects one in that case.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(allowedAuthenticators)
                .build()

            biometricPrompt.authenticate(promptInfo)
        }


        /**
         * Signals success with the signature, or failure with an empty string. A single rejected
         * biometric attempt goes to the base onAuthenticationFailed, so onResult runs only when
         * the prompt ends.
         */
        class KeyCallback(
            private val context: Context,
            private val keyName: String,
            private val onResult: (Boolean, String) -> Unit
        ) : AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                DeviceTracker.trackSecurityAuthentication(context, true)
                try {
                    // keyName is passed to sign as its message argument. Any exception from
                    // signing turns into a failure result.
                    val sig = currentTarget().sign(keyName)
                    onResult(true, sig)
                } catch (e: Exception) {
                    onResult(false, "")
                }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                DeviceTracker.trackSecurityAuthentication(context, false)
                onResult(false, "")
            }
        }

        class PublicKeyCallback(
            private val context: Context,
            private val onResult: (PublicKey?) -> Unit
        ) : AuthenticationCallback() {

            override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                DeviceTracker.trackSecurityAuthentication(context, true)
                // A failing key lookup gives null, the same value that the error path reports.
                val key = try {
                    currentTarget().publicKey()
                } catch (e: Exception) {
                    null
                }
                onResult(key)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                DeviceTracker.trackSecurityAuthentication(context, false)
                onResult(null)
            }
        }



        fun requestDeviceCredential(activity: Activity?, callback: PromptCallback) {
            if (activity == null) throw IllegalArgumentException("Activity cannot be null")
            pendingCallback = callback
            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val intent = keyguardManager.createConfirmDeviceCredentialIntent("Confirm your identity", "ExampleApp needs to confirm your identity to continue")
            // The intent is started for a result with request code 1762.
            activity.startActivityForResult(intent, 1762)
        }

    }


    interface Target {
        fun publicKey(): PublicKey
        fun sign(message: String): String
    }
    /**
     * Always reports unavailable.
     */
    override fun isAvailable(): Boolean {
        return false
    }

    class MobileServices : Analytics()
    class Lifecycle {
        val rangeMap: MutableMap<String, VariantRangeException> = HashMap<String, VariantRangeException>()
        val kindMap: MutableMap<String, VariantKind> = HashMap<String, VariantKind>()

        companion object {
            // Shared across the process. It stays null until some code assigns it.
            var current: Lifecycle? = null
        }
    }
}
