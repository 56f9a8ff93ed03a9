/*
 * Callback that, when invoked, sends the given fragment through
 * BaseHomeFragment.redirectToRewardsScreen.
 */
package o

import kotlin.jvm.functions.Function0

internal class RedirectToRewardsRef(private val receiver: BaseHomeFragment) : Function0<Unit> {

    override fun invoke() {

        this.redirect()
    }

    private fun redirect() {

        BaseHomeFragment.redirectToRewardsScreen(receiver)
    }
}
