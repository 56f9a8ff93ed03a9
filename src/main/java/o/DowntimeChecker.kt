package o

class DowntimeChecker(private val provider: SectionDowntimeProvider, private val callback: DowntimeCallback) : DowntimeCheckListener {
    override fun checkDowntime() {
        val downtime = this.provider.getDowntime()

        // Only enableDownTime decides the branch; the full object is passed on.
        if (downtime.enableDownTime) {
            this.callback.onDowntime(downtime)
        } else {
            this.callback.onNoDowntime()
        }
    }
}
