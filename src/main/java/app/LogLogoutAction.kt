/*
 * Logs LOGOUT_START and then LOGOUT_SUCCESS through AuthSession analytics, always as a pair and in
 * that order.
 */
package app

import app.AuthSession as SessionManager
import o.AuthEvent

object LogLogoutAction : () -> Unit {
    override fun invoke() {
        SessionManager.analytics.logEvent(AuthEvent.LOGOUT_START)
        SessionManager.analytics.logEvent(AuthEvent.LOGOUT_SUCCESS)
    }
}
