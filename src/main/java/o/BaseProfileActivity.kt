/*
 * Rx error consumer that hands its stored logger to ErrorLogger.logError.
 */
package o

import o.ErrorLogger as Logger

class BaseProfileActivity(private val logger: Logger) : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        Logger.logError(logger)
    }
}
