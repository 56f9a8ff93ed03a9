package o

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime

/**
 * Receives the result of a rewards section downtime check.
 */
interface DowntimeCallback {

    /**
     * Called when the rewards section downtime is not enabled.
     */
    fun onNoDowntime()

    /**
     * Called with the downtime details when the rewards section downtime is enabled.
     */
    fun onDowntime(rewardsSectionDowntime: RewardsSectionDowntime)
}
