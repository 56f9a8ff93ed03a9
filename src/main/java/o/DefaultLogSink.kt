package o

/**
 * The [LogSink] used until another is set: writes to the Android log, formatting the message
 * with its arguments when there are any.
 */
class DefaultLogSink : LogSink {
    override fun debug(tag: String?, msg: String?, vararg args: Any?) {
        android.util.Log.d(tag, format(msg, args))
    }

    override fun warn(tag: String?, msg: String?, vararg args: Any?) {
        android.util.Log.w(tag, format(msg, args))
    }

    override fun warn(tag: String?, e: Throwable?, msg: String?, vararg args: Any?) {
        android.util.Log.w(tag, format(msg, args), e)
    }

    private fun format(msg: String?, args: Array<out Any?>): String =
        if (msg == null || args.isEmpty()) msg.toString() else String.format(msg, *args)
}
