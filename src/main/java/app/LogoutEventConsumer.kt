/*
 * Reacts to authentication events for the landing activity, but only while the activity's pending
 * disposable exists and is not disposed. Each logout or token-revocation event is first forwarded
 * to the configuration's logout handler, which creates the shared ConfigurationReader on first
 * use. A logout outcome then either restores the start fragment or navigates onward, depending on
 * whether a token revocation is running and whether the shared string response is active. A
 * revocation outcome finishes the revocation once no session remains. Any other event goes to the
 * activity's default handler.
 */
package app
import o.AuthEvent
import o.ConfigurationReader
import o.ErrorType
import o.InteractionResponse
import o.TaggedConsumer

import o.TransitionType
import androidx.fragment.app.Fragment
import o.BaseActivity
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver

class LogoutEventConsumer(
    private val interaction: LandingActivity,
    tag: String,
) : TaggedConsumer<AuthEvent>(tag) {

    /**
     * An event that arrives when there is no pending disposable, or after it has been disposed,
     * reaches only the base consumer and is otherwise ignored.
     */
    override fun accept(response: AuthEvent) {
        super.accept(response)
        if (LandingActivity.pendingDisposable(interaction) != null) {
            val disposable = LandingActivity.pendingDisposable(interaction)!!
            if (!disposable.isDisposed) {
                when (response) {
                    AuthEvent.LOGOUT_START -> {
                        // Each branch creates the shared reader lazily in the same way, so
                        // whichever event arrives first sets it up.
                        ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                        ConfigurationReader.instance!!.logoutHandler.onLogoutStart()
                    }
                    AuthEvent.LOGOUT_SUCCESS -> {
                        ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                        ConfigurationReader.instance!!.logoutHandler.onLogoutSuccess(interaction)
                        // While a token revocation is running, a successful logout causes no
                        // navigation here; the revocation branches call onTokenRevoked instead.
                        if (!LandingActivity.isRevokingToken(interaction)) {
                            InteractionResponse.StringResponse.instance =
                                InteractionResponse.StringResponse.instance ?: InteractionResponse.StringResponse()
                            // If the string response is inactive, the start fragment replaces the
                            // current screen with a fade; if it is active, the activity's own
                            // after-logout navigation runs.
                            if (!InteractionResponse.StringResponse.instance!!.isActive) {
                                val fragment: Fragment = LandingActivity.createStartFragment()
                                // The failure branch makes this same call with its fourth argument
                                // false, and that argument is the only difference between the two
                                // paths.
                                BaseActivity.replaceFragment(interaction, fragment, false, true, TransitionType.FADE, null)
                            } else {
                                LandingActivity.navigateAfterLogout(interaction)
                            }
                        }
                    }
                    AuthEvent.LOGOUT_FAILURE -> {
                        ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                        ConfigurationReader.instance!!.logoutHandler.onLogoutFailure(interaction)
                        // Connectivity is refreshed before it is read, so the choice between
                        // navigating and reporting an error uses the current state.
                        ConnectivityReceiver.refresh()
                        if (ConnectivityReceiver.isConnected()) {
                            if (!LandingActivity.isRevokingToken(interaction)) {
                                InteractionResponse.StringResponse.instance =
                                    InteractionResponse.StringResponse.instance ?: InteractionResponse.StringResponse()
                                if (!InteractionResponse.StringResponse.instance!!.isActive) {
                                    val fragment: Fragment = LandingActivity.createStartFragment()
                                    BaseActivity.replaceFragment(interaction, fragment, false, false, TransitionType.FADE, null)
                                } else {
                                    LandingActivity.navigateAfterLogout(interaction)
                                }
                            }
                        } else {
                            ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                            // With no connection, the handler receives a generic error and the
                            // screen stays as it is.
                            ConfigurationReader.instance!!.logoutHandler.onError(ErrorType.GENERIC_ERROR)
                        }
                    }
                    AuthEvent.REVOKE_TOKEN_SUCCESS -> {
                        ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                        ConfigurationReader.instance!!.logoutHandler.onRevokeTokenSuccess(interaction)
                        // Only a revocation this activity is tracking, which ends with no session
                        // left, resets ActivityHelper and notifies the activity.
                        if (LandingActivity.isRevokingToken(interaction)) {
                            ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                            if (ConfigurationReader.instance!!.session == null) {
                                ActivityHelper.reset(interaction)
                                LandingActivity.onTokenRevoked(interaction)
                            }
                        }
                    }
                    AuthEvent.REVOKE_TOKEN_FAILURE -> {
                        ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                        ConfigurationReader.instance!!.logoutHandler.onRevokeTokenFailure(interaction)
                        if (LandingActivity.isRevokingToken(interaction)) {
                            ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
                            if (ConfigurationReader.instance!!.session == null) {
                                // Unlike the success branch, a failed revocation notifies the
                                // activity without resetting ActivityHelper.
                                LandingActivity.onTokenRevoked(interaction)
                            }
                        }
                    }
                    else -> LandingActivity.handleDefaultEvent()
                }
            }
        }
    }
}
