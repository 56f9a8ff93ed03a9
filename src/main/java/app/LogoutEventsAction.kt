/*
 * Records the logout start event and then the success event through AuthSession analytics, one
 * right after the other.
 */
package app

import app.AuthSession as SessionManager
import o.AuthEvent

object LogoutEventsAction : () -> Unit {
    override fun invoke() {
        SessionManager.analytics.logEvent(AuthEvent.LOGOUT_START)
        SessionManager.analytics.logEvent(AuthEvent.LOGOUT_SUCCESS)
    }
}
