/*
 * Clears the session through AuthSession.clearSession; LogoutThenRunAction chains it as the first
 * step before a caller's callback.
 */
package app

import app.AuthSession as SessionManager

object ClearSessionStep : () -> Unit {
    override fun invoke() {
        SessionManager.clearSession(SessionManager)
    }
}
