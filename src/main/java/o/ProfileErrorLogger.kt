/*
 * Rx error consumer that hands its stored logger to ErrorLogger.handleError.
 */
package o

import o.ErrorLogger as Logger

class ProfileErrorLogger(private val logger: Logger) : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        Logger.handleError(logger)
    }

}
