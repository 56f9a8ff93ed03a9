package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
import android.util.Log

/** The SDK log. */
class SdkLogger {
    fun logError(code: String, message: String?, extra: String?) {
        Log.e(TAG, "$code: $message")
    }

    fun logInfo(tag: String, message: String) {
        Log.i(TAG, "$tag: $message")
    }

    fun logEvent(tag: String, message: String, extra: String?) {
        Log.d(TAG, "$tag: $message")
    }

    private companion object {
        const val TAG = "CardinalSdk"
    }
}
