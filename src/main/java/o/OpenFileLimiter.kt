package o

import android.os.SystemClock
import java.io.File

/**
 * Reports whether the number of file descriptors open in this process is below the limit.
 */
internal object OpenFileLimiter {

    private val procFdDir = File("/proc/self/fd")
    private var lastCheckTime = SystemClock.uptimeMillis()
    /**
     * Starting at 30 makes the first call count descriptors at once.
     */
    private var checkCounter = 30
    private var withinLimit = true

    @Synchronized
    fun isBelowLimit(): Boolean {
        // Re-count after 30 calls or once 30 seconds have passed since the last count
        if (checkCounter++ >= 30 ||
            SystemClock.uptimeMillis() > lastCheckTime + 30_000L) {
            checkCounter = 0
            lastCheckTime = SystemClock.uptimeMillis()
            // An unreadable directory counts as zero open descriptors, so the result is within the
            // limit.
            val openFds = procFdDir.list() ?: arrayOf()
            withinLimit = openFds.size < 800
        }
        return withinLimit
    }
}
