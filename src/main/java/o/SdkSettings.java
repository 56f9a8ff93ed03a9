package o;

/**
 * The settings the wallet reads from its build configuration (WalletRepository.loadLifecycleConfig,
 * loadIntegrityConfig): whether lifecycle and configuration reporting are on.
 */
public final class SdkSettings {
    private static SdkSettings instance;

    public boolean lifecycleEnabled;
    public boolean configurationEnabled;

    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings();
        }
        return instance;
    }
}
