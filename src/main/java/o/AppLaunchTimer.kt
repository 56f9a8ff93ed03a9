package o

/** When the home screen was first shown after launch (System.currentTimeMillis), 0 until then. */
object AppLaunchTimer {
    @Volatile
    private var homeScreenShownAt: Long = 0L

    @JvmStatic
    fun setHomeScreenShownAt(time: Long) {
        homeScreenShownAt = time
    }
}
