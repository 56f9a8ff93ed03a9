package o

import android.content.Context
import android.util.Log

/**
 * Stand-in for the app's analytics facade (screen views and events that an analytics SDK would
 * report). Nothing leaves the device: each hit is written to the log and kept, in order, in
 * [sentHits].
 *
 * A screen is named first ([setScreenName], [track], [trackScreen]) and reported when a context is
 * given ([sendScreenView], [init], [initialise]); events are reported at once.
 */
open class Analytics {

    fun trackEvent(context: Context?, event: String) {
        record("event:$event")
    }

    companion object {
        private const val TAG = "Analytics"

        @JvmStatic
        var instance: Analytics? = null

        private var pendingScreen: String? = null

        private val hits = mutableListOf<String>()

        /** The screen named last; screens that cover others read it to name it again when they close. */
        @JvmStatic
        var currentScreen: String? = null
            private set

        @JvmStatic
        fun setScreenName(screenName: String) {
            setScreen(screenName)
        }

        @JvmStatic
        fun setScreen(screenName: String?) {
            currentScreen = screenName
            pendingScreen = screenName
        }

        @JvmStatic
        fun trackEvent(event: String, context: Context?) = logEvent(event, context)

        @JvmStatic
        fun track(screenName: String) = setScreenName(screenName)

        @JvmStatic
        fun trackScreen(screenName: String) = setScreenName(screenName)

        /**
         * Reports the screen named last, once; with no screen named nothing is sent.
         */
        @JvmStatic
        fun sendScreenView(context: Context?) {
            val screen = pendingScreen ?: return
            pendingScreen = null
            record("screen:$screen")
        }

        @JvmStatic
        fun init(context: Context?) = sendScreenView(context)

        @JvmStatic
        fun initialise(context: Context?) = sendScreenView(context)

        @JvmStatic
        fun logEvent(event: String, context: Context?) {
            record("event:$event")
        }

        /**
         * An event about one item, reported with the item's identifier and name.
         */
        @JvmStatic
        fun logEvent(context: Context?, event: String, identifier: String?, name: String?) {
            record("event:$event id=$identifier name=$name")
        }

        @JvmStatic
        fun sentHits(): List<String> = synchronized(hits) { hits.toList() }

        private fun record(hit: String) {
            synchronized(hits) { hits.add(hit) }
            Log.d(TAG, hit)
        }
    }
}
