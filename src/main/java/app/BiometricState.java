package app;

import androidx.biometric.BiometricPrompt;

/**
 * Holds the prompt callback that DeferredInit creates on first use.
 */
public final class BiometricState {
    public BiometricPrompt.AuthenticationCallback promptCallback;
}
