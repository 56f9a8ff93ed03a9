package o

import com.launchdarkly.sdk.android.FeatureFlagChangeListener

/**
 * Told to refresh its data when the downtime flag it is registered for changes
 * (registered through [DowntimeManager]'s notifier).
 */
interface DowntimeObserver : FeatureFlagChangeListener {
    fun onRefreshData()

    override fun onFeatureFlagChange(flagKey: String) = onRefreshData()
}
