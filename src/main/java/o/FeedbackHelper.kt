package o

/** Opens the feedback screens from the help screen. */
object FeedbackHelper {
    /** Opens the send-feedback screen; the source is tracked as the screen it came from. */
    @JvmStatic
    fun open(source: String) {
        ScreenTracker.setScreenName(source)
        if (ConfigurationReader.instance == null) ConfigurationReader.instance = ConfigurationReader()
        ConfigurationReader.instance!!.navigator.openFragment(
            FeedbackFragment.newInstance(null, null, null), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    /** The message centre belongs to the feedback SDK (J54), which no stand-in here shows; nothing opens. */
    @JvmStatic
    fun openMessages() {
    }
}
