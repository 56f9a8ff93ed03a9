/*
 * Acts on a pending link held in the shared NavigationState. If a link is present, it clears the
 * item receiver and lets AuthSession process the pending action. Otherwise it runs onFailure
 * directly.
 */
package app

import app.AuthSession as SessionManager

import android.content.Context

class HandlePendingLinkAction(
    private val onFailure: () -> Unit,
    private val context: Context
) :
    () -> Unit {
    override fun invoke() {

        // Creates the NavigationState singleton on first use so the pendingLink read below has an
        // instance to read from.
        if (NavigationState.instance == null) {
            NavigationState.instance = NavigationState()
        }
        NavigationState.instance.pendingLink?.let {
            if (NavigationState.instance == null) {
                NavigationState.instance = NavigationState()
            }
            // The item receiver is cleared before AuthSession.processPendingAction runs.
            NavigationState.instance.itemReceiver = null

            SessionManager.processPendingAction(SessionManager, context, onFailure)
        } ?: run {
            onFailure.invoke()
        }
    }
}
