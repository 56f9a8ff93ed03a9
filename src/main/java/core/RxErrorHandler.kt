package core

import android.util.Log
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

/**
 * The global Rx error handler: errors that reach no subscriber (for example after a screen was
 * disposed) are logged instead of crashing the app.
 */
object RxErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val cause = if (error is UndeliverableException && error.cause != null) error.cause!! else error
        Log.w("RxErrorHandler", "undeliverable error", cause)
    }
}
