package shared

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Sends the app's analytics events.
 */
class EventTracker {

    /**
     * Logs one event under the given name, with no values attached.
     */
    fun trackEvent(context: Context, eventName: String) {
        track(eventName, context)
    }

    companion object {
        @JvmStatic
        var instance: EventTracker? = null

        /**
         * Logs one event under the given name, with no values attached.
         */
        @JvmStatic
        fun track(eventName: String, context: Context) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, null)
        }
    }
}
