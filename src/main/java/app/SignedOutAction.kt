/*
 * Passes the signed-out case to AuthSession.handleSignedOut when invoked.
 */
package app

import app.AuthSession as SessionManager

object SignedOutAction : () -> Unit {
    override fun invoke() {
        SessionManager.handleSignedOut()
    }
}
