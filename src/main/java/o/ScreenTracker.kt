package o

import android.content.Context

/**
 * Screen tracking under the names the screens call it by: the screen in front and the events sent
 * with it are kept by [AnalyticsTracker].
 */
object ScreenTracker {

    /** The named screen is now in front; nothing is sent. */
    @JvmStatic
    fun setScreen(name: String) = AnalyticsTracker.trackScreen(name)

    @JvmStatic
    fun setScreenName(name: String) = AnalyticsTracker.trackScreen(name)

    @JvmStatic
    fun trackScreen(name: String) = AnalyticsTracker.trackScreen(name)

    /** Sends a screen view of the screen in front. */
    @JvmStatic
    fun trackScreen(context: Context) = AnalyticsTracker.logScreenView(context)

    @JvmStatic
    fun send(context: Context) = AnalyticsTracker.logScreenView(context)

    @JvmStatic
    fun logScreen(context: Context) = AnalyticsTracker.logScreenView(context)

    /** The named screen is now in front, and a screen view of it is sent. */
    @JvmStatic
    fun trackScreen(name: String, context: Context) {
        AnalyticsTracker.trackScreen(name)
        AnalyticsTracker.logScreenView(context)
    }

    @JvmStatic
    fun track(name: String, context: Context) = AnalyticsTracker.trackEvent(name, context)

    @JvmStatic
    fun trackEvent(name: String, context: Context) = AnalyticsTracker.trackEvent(name, context)
}
