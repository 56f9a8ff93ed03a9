/*
 * Clears reward-related local state by removing the everyday reward trigger and the active card
 * state from preferences. It then calls the Adobe identity sync with false.
 */
package app

import com.bp.mobile.bpme.commonlibrary.utils.adobe.CommonAdobeUtils as AdobeIdentitySync
import o.PreferenceStore

import android.content.Context

class ResetRewardStateAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        PreferenceStore.remove(context, "everyday_reward_completion_trigger")
        PreferenceStore.remove(context, "active_bp_card_state")
        AdobeIdentitySync().sendAdobeIDSync(context, false)
    }
}
