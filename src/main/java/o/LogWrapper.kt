package o

/**
 * The debug log the fuel-card consumers write to; this build left their messages out, so they
 * pass null, which is not written.
 */
object LogWrapper {
    @JvmStatic
    fun log(message: String?) {
        if (message != null) {
            DebugLog.log(message)
        }
    }
}
