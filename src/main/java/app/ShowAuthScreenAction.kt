/*
 * Opens the auth screen through AuthSession.showAuthScreen. It passes the first two options, then
 * a fixed false in the fourth argument position, then the third and fourth options.
 */
package app

import app.AuthSession as SessionManager
import androidx.fragment.app.FragmentManager

class ShowAuthScreenAction(
    private val fragmentManager: FragmentManager,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
    private val thirdOption: Boolean,
    private val fourthOption: Boolean
) : () -> Unit {
    override fun invoke() {
        SessionManager.showAuthScreen(fragmentManager, firstOption, secondOption, false, thirdOption, fourthOption)
    }
}
