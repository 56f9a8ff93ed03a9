package o

/** Which sections of the signed-in app have finished loading (the home screen marks its own). */
object ScreenLoadTracker {
    enum class Section { HOME_SCREEN, REWARDS, OFFERS }

    private val loaded: MutableSet<Section> = java.util.Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun markLoaded(section: Section) {
        loaded.add(section)
    }
}
