/*
 * Asks AuthSession to refresh its state, with no arguments and no result used.
 */
package app

import app.AuthSession as SessionManager

object RefreshStateAction : () -> Unit {
    override fun invoke() {
        SessionManager.refreshState()
    }
}
