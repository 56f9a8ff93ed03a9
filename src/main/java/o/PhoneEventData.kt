package o

import android.content.Context
import retrofit2.HttpException

/**
 * The phone-entry presenter's error tracking: reports an error under a key to the app's event
 * tracker and says whether the error is one the screen answers with its general error.
 */
class PhoneEventData(private val context: Context) {

    fun track(key: String, value: String) {
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        EnjoymentDialogInteraction.instance.trackEvent(context, key, value)
    }

    // Guess: the tree does not say which errors are handled; a failure without an HTTP answer
    // (no connection, timeout) gets the general error, an HTTP answer lets the user retry.
    fun handleError(error: Throwable): Boolean = error !is HttpException
}
