package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
/** Holds the current data collection session. */
class LassoManager private constructor() {
    var currentSession: LassoSession? = null

    companion object {
        private val instance = LassoManager()

        @JvmStatic
        val collector = LassoCollector()

        @JvmStatic
        fun getInstance(): LassoManager = instance
    }
}
