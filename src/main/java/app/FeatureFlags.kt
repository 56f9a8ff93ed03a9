package app

import android.content.Context
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException

/**
 * LaunchDarkly flag reads: a flag by key (MainActivity's stamp card popup) and the switch that
 * turns the transaction feedback section off (FeedbackSectionGenerator).
 */
object FeatureFlags {
    @JvmStatic
    fun getInstance(): FeatureFlags = this

    // guess: the station details presenter's site resources switch; no flag key for it is in the code, so it is off.
    val siteResourcesEnabled: Boolean = false

    // guess: the account header's car wash section switch (HeaderPresenterImpl); no flag key for it is in the code, so it is off.
    val carWashEnabled: Boolean = false

    /** Off by default and when the client is not available, as the app's other flag reads. */
    @JvmStatic
    fun isEnabled(context: Context, key: String): Boolean =
        try {
            LDClient.get().boolVariation(key, false)
        } catch (exception: LaunchDarklyException) {
            false
        }

    // Which flag turns the feedback section off is not in the code: none is read, so it stays on.
    @JvmStatic
    fun isDisabled(): Boolean = false
}
