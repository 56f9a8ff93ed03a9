package o

import android.content.Context

/** The home screen's analytics calls, sent through AnalyticsTracker. */
object AnalyticsHelper {
    @JvmStatic
    fun logScreenView(name: String, context: Context) {
        AnalyticsTracker.setScreenName(name)
        AnalyticsTracker.logScreenView(context)
    }

    @JvmStatic
    fun logTileClick(label: String, context: Context) {
        AnalyticsTracker.trackClick(label, context)
    }
}
