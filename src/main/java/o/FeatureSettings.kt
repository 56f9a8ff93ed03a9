package o

/**
 * The feature switches of the app's frame (ConfigurationReader.featureSettings()). No flag name for the
 * new navigation is in the tree, so it reads no flag and stays off, as app.FeatureFlags reads none.
 */
class FeatureSettings {
    fun isNewNavigationEnabled(): Boolean = false

    // Guess (o.FeatureGate): no flag names them either, so unsupported and unrestricted.
    fun isSupported(): Boolean = false
    fun isRestricted(): Boolean = false
}
