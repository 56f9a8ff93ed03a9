/*
 * Opens the auth screen again through AuthSession.showAuthScreen. The second argument is fixed at
 * true and the fifth at false, and the three options fill the remaining slots.
 */
package app

import app.AuthSession as SessionManager
import androidx.fragment.app.FragmentManager

class ReopenAuthScreenAction(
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
