/*
 * Filters log calls against one global minimum level and forwards the calls that pass to a
 * replaceable sink. The level starts at WARN and the sink starts as a default sink. Setting either
 * value first notifies the observers behind AppVersion.notifier and only then stores the new
 * value, so those observers still see the old setting.
 */
package o

class Log {
    companion object {
        @JvmStatic
        var minLevel: LogLevel = LogLevel.WARN
            set(value) {
                AppVersion.notifier.notifyObservers()
                field = value
            }

        @JvmStatic
        var logSink: LogSink = DefaultLogSink()
            set(value) {
                AppVersion.notifier.notifyObservers()
                field = value
            }

        fun isDebugEnabled() = minLevel == Log.LogLevel.DEBUG

        @JvmStatic
        fun debug(tag: String?, msg: String?, vararg args: Any?) {
            logIf(LogLevel.DEBUG) { logSink.debug(tag, msg, *args) }
        }

        @JvmStatic
        fun warn(tag: String?, msg: String?, vararg args: Any?) {
            logIf(LogLevel.WARN) { logSink.warn(tag, msg, *args) }
        }

        @JvmStatic
        fun warn(tag: String?, e: Throwable?, msg: String?, vararg args: Any?) {
            logIf(LogLevel.WARN) { logSink.warn(tag, e, msg, *args) }
        }

        private fun logIf(
            level: LogLevel,
            block: () -> Unit
        ) {
            // Levels compare by declaration order: with minLevel WARN (2), debug calls (0) are
            // dropped and warn calls (2) pass, while NONE (4) silences both.
            if (level.ordinal >= minLevel.ordinal) block()
        }
    }


    enum class LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        NONE
    }
}
