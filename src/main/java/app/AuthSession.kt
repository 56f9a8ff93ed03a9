package app

import androidx.fragment.app.FragmentManager
import o.AnalyticsTracker
import o.AuthEvent
import o.AuthManager

/**
 * The signed-in session as the logout actions reach it. Their calls name it
 * SessionManager, which in this package is the first commit's Closeable interface, so they import
 * this object under that name.
 */
object AuthSession {

    /** The logout events, sent through the app's event tracker under their enum names (the tree pins no other names). */
    object Analytics {
        fun logEvent(event: AuthEvent) = AnalyticsTracker.trackEvent(event.name)
    }

    val analytics = Analytics

    /**
     * Clears what the signed-in session stored on this device: the session key, the session cache
     * and reward flags, and the sign-in token and user.
     */
    fun clearSession(session: AuthSession) {
        val context = ContextProvider.initializeSessionDataObserver()!!
        RemoveSessionKeyAction(context).invoke()
        LogoutCleanupAction(context).invoke()
        AuthManager.clearStoredData(context)
        AuthManager.clearSession(context)
    }

    /**
     * Shows the screen a signed-out user starts from (the landing host's start screen) in place of
     * the back stack. The callers' flags select nothing this tree pins down, so they are not read.
     */
    fun showAuthScreen(fragmentManager: FragmentManager, first: Boolean, second: Boolean, third: Boolean,
                       fourth: Boolean, fifth: Boolean) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        fragmentManager.beginTransaction()
            .replace(com.bp.mobile.bpme.uk.R.id.contentFrame, LandingActivity.createStartFragment())
            .commit()
    }
}
