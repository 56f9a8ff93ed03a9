/*
 * Supplies the rewards downtime from the ServiceLocator's downtimeSource, creating the
 * ServiceLocator instance on first use when none exists yet.
 */
package o
import o.ConfigurationReader as ServiceLocator

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime

class DowntimeProvider : DowntimeSupplier {

    override fun getDowntime(): RewardsSectionDowntime {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        return ServiceLocator.instance!!.downtimeSource.getRewardsDowntime()
    }
}
