package app;

import androidx.biometric.BiometricPrompt;

/**
 * Creates the prompt callback of the host's state on the first run only. Later runs keep the
 * existing instance.
 */
public final class DeferredInit implements Runnable {
    public final BiometricHost host;

    // Creates the prompt callback of the host's state on first use.
    @Override
    public final void run() {
        BiometricState state = this.host.biometricState;
        if (state.promptCallback == null) {
            state.promptCallback = new BiometricStateCallback(state);
        }
        BiometricPrompt.AuthenticationCallback callback = state.promptCallback;
    }

    public DeferredInit(BiometricHost host) {
        this.host = host;
    }
}
