package o

import android.content.Context
import retrofit2.HttpException

/**
 * The phone-entry presenter's error record: keeps the last error under a key in the app's
 * preferences (as VerifyCodePresenterImpl's repository saves it under ErrorKeys' last-error key)
 * and says whether the error is one the screen answers with its general error.
 */
class PhoneEventData(private val context: Context) {

    fun track(key: String, value: String) {
        PreferenceStore.putString(context, key, value)
    }

    // Guess: the tree does not say which errors are handled; a failure without an HTTP answer
    // (no connection, timeout) gets the general error, an HTTP answer lets the user retry.
    fun handleError(error: Throwable): Boolean = error !is HttpException
}
