/*
 * Clears the current session by passing the AuthSession object, imported as SessionManager, to its
 * own clearSession call.
 */
package app

import app.AuthSession as SessionManager

object ClearSessionAction : () -> Unit {
    override fun invoke() {
        SessionManager.clearSession(SessionManager)
    }
}
