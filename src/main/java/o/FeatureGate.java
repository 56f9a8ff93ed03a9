package o;

public final class FeatureGate {
    /**
     * Creates the ConfigurationReader on first use; true only if supported and not restricted.
     */
    public static boolean isEnabled() {
        if (ConfigurationReader.read == null) {
            ConfigurationReader.read = new ConfigurationReader();
        }
        FeatureSettings settings = ConfigurationReader.read.featureSettings;

        return settings.isSupported() && !settings.isRestricted();
    }
}
