/*
 * Source of the rewards section downtime that DowntimeGate reads on every check.
 */
package o

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime

interface DowntimeSupplier {
    fun getDowntime(): RewardsSectionDowntime
}
