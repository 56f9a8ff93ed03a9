package app

import com.bp.mobile.bpme.uk.R

/**
 * The popups and landing states of the signed-in app: the landing action now running, the popups
 * waiting to be shown (each opened by the screen that registers it), the popups already shown, and
 * the data sections that must be loaded again. One popup a session: once any popup has been shown,
 * the rating prompt is not.
 */
object LandingAction {

    enum class State { REGISTRATION, PLAY_VIDEO, CLOSEST_STATION, TUTORIAL_DIALOG, STATION_FINDER }

    /** A popup, with the title it is announced under. */
    enum class Type(val titleRes: Int) {
        STAMP_CARD(R.string.landing_action_stamp_card),
        TUTORIAL_DIALOG(R.string.landing_action_tutorial_dialog),
    }

    enum class screens { ACCOUNT, ADD_CARD, CHATBOT }

    enum class Section { HOME_SCREEN, REWARDS, OFFERS, SCORECARD, COMMERCE, CITI, BBT, REFER_A_FRIEND }

    /** What shows one popup. */
    class Entry(val type: Type, val action: () -> Unit)

    /** What opens one screen. */
    class Action(val screen: screens, val action: () -> Unit)

    private var state: State? = null
    private var pendingPopup: Type? = null
    private val shown = HashSet<Type>()
    private val entries = HashMap<Type, () -> Unit>()
    private val actions = HashMap<screens, () -> Unit>()
    private var pendingScreen: screens? = null
    private val staleSections = HashSet<Section>()

    @JvmStatic
    fun setState(newState: State) {
        state = newState
    }

    /** A popup shown, or due, is sent to analytics and becomes the pending popup until shown. */
    @JvmStatic
    fun track(type: Type) {
        o.AnalyticsTracker.trackEvent("popup_" + type.name.lowercase())
        if (type !in shown) {
            pendingPopup = type
            entries[type]?.invoke()
        }
    }

    @JvmStatic
    fun register(entry: Entry) {
        entries[entry.type] = entry.action
        if (pendingPopup == entry.type) {
            entry.action()
        }
    }

    /** The title of the popup waiting to be shown, if any. */
    @JvmStatic
    fun pendingTitleRes(): Int? = pendingPopup?.titleRes

    @JvmStatic
    fun markShown(type: Type) {
        shown.add(type)
        if (pendingPopup == type) {
            pendingPopup = null
        }
    }

    @JvmStatic
    fun isRatingDialogShown(): Boolean = shown.isNotEmpty()

    /** The screen is shown: a wait for it ends. */
    @JvmStatic
    fun open(screen: screens) {
        if (pendingScreen == screen) {
            pendingScreen = null
        }
    }

    /** Registers what opens a screen; a screen asked for before runs now. */
    @JvmStatic
    fun dispatch(action: Action) {
        actions[action.screen] = action.action
        if (pendingScreen == action.screen) {
            pendingScreen = null
            action.action()
        }
    }

    /** The section's data is out of date and is loaded again when next shown. */
    @JvmStatic
    fun invalidate(section: Section) {
        staleSections.add(section)
    }
}
