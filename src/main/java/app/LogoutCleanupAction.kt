/*
 * Clears local state after logout. It makes sure the ConfigurationReader singleton exists and
 * then, if a session cache is present, clears and resets it. Next it removes three preference keys
 * tied to rewards and mobile status. Last, it tells the Adobe identity helper that the user logged
 * out.
 */
package app

import com.bp.mobile.bpme.commonlibrary.utils.adobe.CommonAdobeUtils as AdobeIdentitySync
import o.ConfigurationReader as AppServices
import o.PreferenceStore

import android.content.Context

class LogoutCleanupAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Creates the singleton on first use so the sessionCache read below does not run against a
        // null instance.
        if (AppServices.instance == null) {
            AppServices.instance = AppServices()
        }
        // When there is no session cache, clearing and resetting are both skipped, and the steps
        // after this still run.
        AppServices.instance.sessionCache?.run {
            clear(context)
            reset()
        }
        PreferenceStore.remove(
            context,
            "bp_rewards_unlocked"
        )
        PreferenceStore.remove(
            context,
            "mobile_enabled"
        )
        PreferenceStore.remove(
            context,
            "bp_rewards_unlocked_first_time_logged_in"
        )
        // A new CommonAdobeUtils is created for this single call, after the preferences have been
        // removed.
        AdobeIdentitySync().onLogout(context)
    }
}
