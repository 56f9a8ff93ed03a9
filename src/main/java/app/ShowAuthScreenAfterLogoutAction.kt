/*
 * Shows the auth screen after logout. The second argument of showAuthScreen is fixed at true and
 * the fifth at false; LogoutAndShowAuthAction dispatches this action.
 */
package app

import app.AuthSession as SessionManager
import androidx.fragment.app.FragmentManager

class ShowAuthScreenAfterLogoutAction(
    private val fragmentManager: FragmentManager,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
    private val thirdOption: Boolean
) :
    () -> Unit {
    override fun invoke() {
        SessionManager.showAuthScreen(fragmentManager, true, firstOption, secondOption, false, thirdOption)
    }
}
