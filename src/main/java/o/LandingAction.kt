package o

import android.content.Context

/**
 * The in-app destinations that links, tiles, menu items and actions open. Each screen, while it
 * is shown, registers what opens the destinations it can reach (again on every resume, replacing
 * the handler before). A destination asked for before any screen handles it stays pending and
 * opens as soon as a screen registers a handler for it; a screen that is reached itself ends the
 * wait for it. Handlers are keyed by the constant's name, so the same destination named in two of
 * the lists below is one destination.
 */
object LandingAction {

    enum class Screen { STATION_FINDER, REGISTRATION, ADD_CARD, HOME_SCREEN, PLAY_VIDEO, CLOSEST_STATION, PROMO_CODE_AFTER_REGISTER }

    enum class destinations { MORE_SECTION_SCREEN, ADD_CARD, STATION_FINDER, CHATBOT, ACCOUNT, PROMO_CODE_AFTER_REGISTER, REWARDS_CARDS, CLOSEST_STATION }

    enum class Destination { REGISTRATION, REWARDS_CARDS, MONTHLY_REWARDS_PROGRESS, FNBO_APPLICATION_COMPLETE, FNBO_SCREEN }

    enum class destination { CHATBOT }

    enum class tabs { ACCOUNT }

    enum class Type { ADD_CARD }

    enum class actionTypes { CHATBOT }

    /** What opens one destination. */
    open class Item(val key: Enum<*>, val action: () -> Unit)

    class MenuItem(key: destinations, action: () -> Unit) : Item(key, action)

    class Entry(key: Type, action: () -> Unit) : Item(key, action)

    class Action(key: actionTypes, action: () -> Unit) : Item(key, action)

    private val handlers = HashMap<String, () -> Unit>()
    private var pending: String? = null

    /** Whether a destination is waiting for a screen that can open it. */
    @JvmStatic
    fun isEnabled(): Boolean = pending != null

    @JvmStatic
    fun register(vararg items: Item) {
        items.forEach { add(it) }
    }

    @JvmStatic
    fun addMenuItem(item: MenuItem) = add(item)

    @JvmStatic
    fun show(item: Action) = add(item)

    private fun add(item: Item) {
        handlers[item.key.name] = item.action
        if (pending == item.key.name) {
            request(item.key.name)
        }
    }

    /** Sends the use of a landing destination to analytics. */
    @JvmStatic
    fun track(screen: Screen) {
        AnalyticsTracker.trackEvent("landing_action_" + screen.name.lowercase())
    }

    @JvmStatic
    fun trackScreen(screen: Screen) = reached(screen)

    @JvmStatic
    fun onScreenOpened(screen: Screen) = reached(screen)

    @JvmStatic
    fun openSection(section: destinations) = reached(section)

    @JvmStatic
    fun select(tab: tabs) = reached(tab)

    @JvmStatic
    fun execute(target: destination) = reached(target)

    private fun reached(screen: Enum<*>) {
        if (pending == screen.name) {
            pending = null
        }
    }

    @JvmStatic
    fun navigate(target: Destination) {
        request(target.name)
    }

    /**
     * Opens the destination a link path names ("station-finder", "/rewards-cards?x=1" ...).
     * Returns false for an empty path; otherwise the destination is opened now or left pending.
     */
    @JvmStatic
    fun open(context: Context?, path: String): Boolean {
        val key = path.substringBefore('?').trim('/').uppercase().replace('-', '_')
        if (key.isEmpty()) {
            return false
        }
        request(key)
        return true
    }

    /** Opens an app link ("bpme://station-finder"): its path after the scheme names the destination. */
    @JvmStatic
    fun launch(context: Context?, link: String): Boolean = open(context, link.substringAfter("://"))

    private fun request(key: String) {
        val handler = handlers[key]
        if (handler == null) {
            pending = key
            return
        }
        pending = null
        handler()
    }
}
