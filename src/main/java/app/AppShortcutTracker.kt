package app

/**
 * Remembers which app shortcut, if any, opened the app in this process; analytics events carry it
 * as "app_open_via_shortcut".
 */
object AppShortcutTracker {
    private var appOpenViaShortcut: String? = null

    @JvmStatic
    fun getAppOpenViaShortcut(): String? = appOpenViaShortcut

    @JvmStatic
    fun setAppOpenViaShortcut(shortcut: String?) {
        appOpenViaShortcut = shortcut
    }
}
