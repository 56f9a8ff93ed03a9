/*
 * Reports whether the feature is on by lazily creating the shared ConfigurationReader and
 * requiring settings that are supported and not restricted.
 */
package o;

public final class FeatureGate {
    public static boolean isEnabled() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        FeatureSettings settings = ConfigurationReader.instance.featureSettings();

        return settings.isSupported() && !settings.isRestricted();
    }
}
