package o

import android.util.Log
import java.util.logging.Logger

/**
 * The app's log switch: messages at [level] or above go to logcat, and to [logger] when one is set.
 * The level starts at [Log.ASSERT], so nothing is logged until it is lowered.
 */
object AppLog {
    private const val TAG = "AppLog"

    @JvmField
    var level: Int = Log.ASSERT

    @JvmField
    var logger: Logger? = null

    /** Logs a debug message. */
    @JvmStatic
    fun log(message: String) {
        if (level <= Log.DEBUG) {
            Log.d(TAG, message)
            logger?.fine(message)
        }
    }
}
