package common

import android.content.Context
import android.util.Log

/**
 * Hands a micro site's tracking event to the engagement service under its tag (a stand-in for
 * the third-party service: the event goes to the log, nothing leaves the device).
 */
object TextModal {
    private const val TAG = "TextModal"

    @JvmStatic
    fun show(eventTag: String?, context: Context, fromMicroSite: Boolean) {
        Log.i(TAG, "event: $eventTag (micro site: $fromMicroSite)")
    }
}
