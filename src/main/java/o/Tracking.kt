package o

import core.AnalyticsTracker

/** The home presenter's analytics: actions go to the Adobe tracker with the screen (and a value) as context data (guess: key names). */
class Tracking private constructor() {
    val screens = Screens
    val analytics = Analytics

    object Screens {
        val home = "home_screen"
    }

    object Analytics {
        fun trackAction(screen: String, action: String, data: Map<String, String>?, value: Double?) =
            AnalyticsTracker.trackAction(action, (data ?: emptyMap()) + ("screen" to screen) + listOfNotNull(value?.let { "value" to it.toString() }))
    }

    companion object {
        private val instance = Tracking()

        @JvmStatic
        fun getInstance() = instance
    }
}
