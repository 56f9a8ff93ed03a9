package shared

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Sends the app's analytics events.
 */
class EventTracker {
    companion object {
        /**
         * Logs one event under the given name, with no values attached.
         */
        @JvmStatic
        fun track(eventName: String, context: Context) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, null)
        }
    }
}
