/*
 * Declares a single hook that is called to run a downtime check.
 */
package o

interface DowntimeCheckListener {
    fun checkDowntime()
}
