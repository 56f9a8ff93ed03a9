/*
 * Builds a chain with ActionRunner.chain: ClearSessionStep first, then the wrapped action inside
 * RunAfterLogoutCallback.
 */
package app

import o.ActionRunner

class LogoutThenRunAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        ActionRunner.chain(
            ClearSessionStep,
            RunAfterLogoutCallback(action)
        )
    }
}
