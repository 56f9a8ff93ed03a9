package o

/**
 * Starts a downtime check and reports the result through its callback.
 */
interface DowntimeCheckCallback {

    /**
     * Looks up the rewards section downtime.
     */
    fun checkDowntime()
}
