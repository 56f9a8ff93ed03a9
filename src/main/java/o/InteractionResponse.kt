package o

/**
 * Analytics events sent by name from the screens, and the in-memory state of the current app
 * session that those screens share (the last payment's customer, the ratings given).
 */
object InteractionResponse {

    /** Sends a named event with its parameters. */
    @JvmStatic
    fun trackEvent(name: String, parameters: Map<String, String>) {
        core.AnalyticsTracker.trackAction(name, HashMap(parameters))
    }

    /** Events that carry only their name. */
    object IdResponse {
        @JvmStatic
        fun track(name: String) = AnalyticsTracker.trackEvent(name)

        @JvmStatic
        fun trackEvent(name: String) = AnalyticsTracker.trackEvent(name)

        @JvmStatic
        fun logEvent(name: String) = AnalyticsTracker.trackEvent(name)

        @JvmStatic
        fun write(name: String) = AnalyticsTracker.trackEvent(name)
    }

    /** The state of the running app session, made on first use. */
    class StringResponse {
        /** Whether the session goes on after a logout instead of returning to the start screen. */
        @JvmField
        var isActive: Boolean = false

        @JvmField
        val session = Session()

        /** The rating given to each transaction in this session, by transaction id. */
        @JvmField
        val ratings: MutableMap<String, Int> = HashMap()

        class Session {
            @JvmField
            var customerUri: String? = null
        }

        companion object {
            @JvmField
            var instance: StringResponse? = null
        }
    }

    /** The customer of the last payment in this session, if any. */
    object OtherResponse {
        @JvmStatic
        fun get(): String? = StringResponse.instance?.session?.customerUri
    }
}
