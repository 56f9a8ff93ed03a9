package o

/** Whether the screen's loading has finished (set once the enrolment check has ended). */
object LoadTracker {
    @Volatile
    private var loaded = false

    @JvmStatic
    fun markLoaded() {
        loaded = true
    }

    @JvmStatic
    fun isLoaded(): Boolean = loaded
}
