/*
 * Returns wall-clock milliseconds since the Unix epoch from System.currentTimeMillis.
 */
package o

object Clock {
    @JvmStatic
    fun now(): Long {
        return System.currentTimeMillis()
    }
}
