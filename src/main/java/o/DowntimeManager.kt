package o

import com.launchdarkly.sdk.android.LDClient

/**
 * Holds the notifier that tells downtime observers when a downtime feature flag (e.g.
 * "enable-loyalty-downtime") changes; like the other downtime screens, it listens through
 * LaunchDarkly's flag listeners.
 */
class DowntimeManager private constructor() {

    val notifier = Notifier()

    class Notifier {
        fun register(flagKey: String, observer: DowntimeObserver?) {
            if (observer != null) LDClient.get().registerFeatureFlagListener(flagKey, observer)
        }

        fun unregister(flagKey: String, observer: DowntimeObserver?) {
            if (observer != null) LDClient.get().unregisterFeatureFlagListener(flagKey, observer)
        }
    }

    companion object {
        private val shared = DowntimeManager()

        @JvmStatic
        fun getInstance(): DowntimeManager = shared
    }
}
