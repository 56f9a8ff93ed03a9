package o

/**
 * Where [Log] writes its messages.
 */
interface LogSink {
    fun debug(tag: String?, msg: String?, vararg args: Any?)

    fun warn(tag: String?, msg: String?, vararg args: Any?)

    fun warn(tag: String?, e: Throwable?, msg: String?, vararg args: Any?)
}
