package o

import apptentive.com.android.feedback.Apptentive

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

    /** Opens the feedback SDK's message centre over the screen in front. */
    @JvmStatic
    fun openMessages() {
        val context = ConfigurationReader.instance?.currentActivity?.get() ?: return
        Apptentive.showMessageCenter(context)
    }
}
