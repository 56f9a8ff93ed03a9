/*
 * Callback that, when invoked, sends the given fragment through
 * BaseHomeFragment.redirectToFindMoreLink.
 */
package o

import kotlin.jvm.functions.Function0

internal class RedirectToFindMoreRef(private val receiver: BaseHomeFragment) : Function0<Unit> {

    override fun invoke() {

        this.redirect()
    }

    private fun redirect() {

        BaseHomeFragment.redirectToFindMoreLink(receiver)
    }
}
