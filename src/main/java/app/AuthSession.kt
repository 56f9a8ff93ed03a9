package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import o.AnalyticsTracker
import o.AuthEvent
import o.AuthManager
import com.bp.mobile.bpme.registrationlibrary.data.accesstoken.CipAccessTokenRepository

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
        CipAccessTokenRepository.revokeToken()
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

    /** The page a reset account opens (guess: nothing in the tree sets it, so the endpoint alone names the page). */
    var navigationTarget: String? = null

    // Guess: nothing pins what a refresh re-reads; the session holds no state of its own to refresh.
    fun refreshState() {
    }

    /** Guess: a signed-out session clears what it stored, as logout does. */
    fun handleSignedOut() = clearSession(this)

    /**
     * Guess: a login starts from the landing host, whose Get started runs the sign-in; the origin and
     * the social-login flag select nothing this tree pins.
     */
    fun startLogin(session: AuthSession, context: Context, origin: LoginOrigin, socialLogin: Boolean) {
        context.startActivity(Intent(context, LandingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Guess: the sign-in goes on from the landing host, as startLogin; the flags select nothing this tree pins. */
    fun continueAuth(context: Context, origin: LoginOrigin, consented: Boolean, second: Boolean, third: Boolean) =
        startLogin(this, context, origin, false)

    /** Guess: a completed login hands over to the signed-in host, as LandingActivity.openMainScreen does. */
    fun completeLogin(session: AuthSession, socialLogin: Boolean) {
        val context = ContextProvider.initializeSessionDataObserver() ?: return
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the pending link and clears it; with none, onFailure runs (guess: the link is a view intent). */
    fun processPendingAction(session: AuthSession, context: Context, onFailure: () -> Unit) {
        val link = NavigationState.instance.pendingLink ?: return onFailure()
        NavigationState.instance.pendingLink = null
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
