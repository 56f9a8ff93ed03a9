/*
 * Gives ActionRunner.dispatch two actions. The first opens the auth screen after logout with the
 * three options, and the second is LogoutEventsAction, which logs the logout events.
 */
package app

import androidx.fragment.app.FragmentManager
import o.ActionRunner

class LogoutAndShowAuthAction(
    private val fragmentManager: FragmentManager,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
    private val thirdOption: Boolean
) : () -> Unit {
    override fun invoke() {
        ActionRunner.dispatch(
            ShowAuthScreenAfterLogoutAction(fragmentManager, firstOption, secondOption, thirdOption),
            LogoutEventsAction
        )
    }
}
