package app

import o.ClickEvents
import o.ConfigurationReader
import o.SessionEvents

/**
 * The session events of the app's screens (ConfigurationReader.sessionEvents, registered by
 * BPApplication). A logout clears the session, then shows the start screen in the host in front and
 * logs the logout events. The flags of the start screen select nothing in this tree, so all are false.
 */
class AppSessionEvents : SessionEvents {
    override fun dispatch(event: ClickEvents) {
        val host = ConfigurationReader.instance.navigator.host() ?: return
        when (event) {
            ClickEvents.Logout ->
                LogoutThenRunAction(LogoutAndShowAuthAction(host.supportFragmentManager, false, false, false)).invoke()
        }
    }
}
