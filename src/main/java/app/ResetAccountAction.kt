/*
 * Resets the account and then sends the user on. It empties the stored account value, removes the
 * session key from preferences, and opens AuthSession's navigation target at the endpoint from
 * RuntimeConfig.
 */
package app

import app.AuthSession as SessionManager

import o.ConfigurationReader as AppServices
import o.PreferenceStore

import android.content.Context

class ResetAccountAction(private val context: Context) : () -> Unit {
    override fun invoke() {

        // Creates the ConfigurationReader singleton on first use so accountStore can be reached.
        if (AppServices.instance == null) {
            AppServices.instance = AppServices()
        }
        AppServices.instance.accountStore.setValue(
            ""
        )
        // The session key is removed before the page opens, so the opened page runs without it.
        PreferenceStore.remove(context, PreferenceStore.SESSION_KEY)
        PageLauncher.open(
            context,
            SessionManager.navigationTarget,
            RuntimeConfig.get().endpoint
        )
    }
}
