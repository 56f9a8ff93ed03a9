package o

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient

/**
 * The rewards section's downtime (ConfigurationReader.downtimeSource and remoteConfig): the JSON of the
 * "enable-loyalty-downtime" flag DowntimeManager listens to, read as FeatureFlagProvider reads the
 * pre-order downtime; no downtime while the flag has no value.
 */
class LoyaltyDowntimeSource : RewardsDowntimeSource {
    override fun getRewardsDowntime(): RewardsSectionDowntime =
        Gson().fromJson(LDClient.get().jsonValueVariation("enable-loyalty-downtime", LDValue.ofNull()).toJsonString(),
            RewardsSectionDowntime::class.java) ?: RewardsSectionDowntime(null, false, null, null, null)
}
