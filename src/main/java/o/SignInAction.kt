/*
 * Runs sign-in for the get started button and for the registration, add card and home screen
 * actions. It marks the button as loading, clears any earlier session, and then calls
 * AuthManager.signIn with a listener. On success it saves the access token and stores it under the
 * session key. It also starts a user info fetch whose result and errors are ignored. Then, on the
 * UI thread, it stops the loading state and shows SignedInFragment without a transition. A failure
 * is passed to SignInErrorTask on the UI thread.
 */
package o
import o.TransitionType as ScreenTransition

import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import org.forgerock.android.auth.FRUser
import org.forgerock.android.auth.FRListener as AuthListener

internal class SignInAction(private val read: LandingFragment) : Function0<Unit> {
    override fun invoke() {
        read.requireView().findViewById<CustomLoadingButton>(R.id.button_get_started)
            .loading = true
        read.clearSession()
        AuthManager.signIn(
            read,
            object : AuthListener<FRUser> {
                override fun onSuccess(session: FRUser?) {
                    session?.let {
                        AuthManager.saveToken(it.accessToken?.value)
                        // The session the signed-in checks read (StoredSession, ScreenNavigator.isLoggedIn).
                        PreferenceStore.putString(read.requireContext(), PreferenceStore.SESSION_KEY, it.accessToken?.value)
                    }
                    // The signed-in user's profile is fetched and stored for the screens that read it.
                    ConfigurationReader.instance.userInfoService?.fetchUserInfo(read.requireContext())?.subscribe({}, {})
                    // View changes go through runOnUiThread and are skipped when the fragment no
                    // longer has an activity.
                    read.activity?.runOnUiThread { onSignInSuccess(read) }
                }

                override fun onException(e: Exception) {
                    read.activity?.runOnUiThread(SignInErrorTask(read, e))
                }
            },
            read.requireContext(),
        )
    }

    private fun onSignInSuccess(fragment: LandingFragment) {
        fragment.requireView().findViewById<CustomLoadingButton>(R.id.button_get_started)
            .loading = false
        fragment.showProgressWithBackground()
        fragment.host.showFragmentWithTransition(
            SignedInFragment.newInstance(""),
            true,
            false,
            ScreenTransition.NONE,
        )
    }
}
