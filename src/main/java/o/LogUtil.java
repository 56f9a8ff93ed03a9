package o;

import android.util.Log;

final class LogUtil {
    private LogUtil() {
    }

    /**
     * Logs the message with the exception at error level, and the exception's stack trace at
     * debug level.
     */
    static void logError(TaskLogger logger, Throwable throwable, String message) {
        logger.error(message + ": " + throwable);
        logger.debug(Log.getStackTraceString(throwable));
    }
}
