/*
 * Wraps System.nanoTime as a static call for measuring elapsed intervals.
 */
package o

object Clock {
    @JvmStatic
    fun nanoTime(): Long {
        return System.nanoTime()
    }
}
