package o

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime

/**
 * Gives the rewards section's downtime settings (ConfigurationReader.downtimeSource / remoteConfig).
 */
interface RewardsDowntimeSource {
    fun getRewardsDowntime(): RewardsSectionDowntime
}
