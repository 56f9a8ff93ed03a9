package app;

/**
 * Holds the biometric state that DeferredInit reads.
 */
public final class BiometricHost {
    public final BiometricState biometricState = new BiometricState();
}
