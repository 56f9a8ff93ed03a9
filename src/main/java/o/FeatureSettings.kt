package o

import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException

/**
 * The feature switches of the app's frame (ConfigurationReader.featureSettings()), read from
 * LaunchDarkly; off by default and when the client is not available, as the app's other flag reads.
 */
class FeatureSettings {
    // The flag's key is not in the code (my choice).
    fun isNewNavigationEnabled(): Boolean =
        try {
            LDClient.get().boolVariation("enable-new-navigation", false)
        } catch (exception: LaunchDarklyException) {
            false
        }
}
