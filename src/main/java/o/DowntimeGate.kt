/*
 * Asks the supplier for the rewards section downtime on each check and calls onDowntime with it
 * when enableDownTime is set, otherwise onNoDowntime.
 */
package o

class DowntimeGate(private val supplier: DowntimeSupplier, private val callback: DowntimeCallback) :
    DowntimeCheckCallback {

    override fun checkDowntime() {
        val rewardsSectionDowntime = this.supplier.getDowntime()
        if (rewardsSectionDowntime.enableDownTime) {
            this.callback.onDowntime(rewardsSectionDowntime)
        } else {
            this.callback.onNoDowntime()
        }
    }
}
