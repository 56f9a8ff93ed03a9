package app;

import androidx.biometric.BiometricPrompt;

/**
 * The prompt callback that DeferredInit makes for a biometric state (guess: nothing shows which
 * results it handles, so it keeps the library's defaults).
 */
public final class BiometricStateCallback extends BiometricPrompt.AuthenticationCallback {
    private final BiometricState state;

    public BiometricStateCallback(BiometricState state) {
        this.state = state;
    }
}
