package o

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Stand-in for the payment SDK's strong-customer-authentication signer, which the check-details
 * screen asks for a signed payment payload (ConfigurationReader.scaManager). There is no signing
 * server here, so every authentication ends unsigned: the callback gets (false, "").
 */
class ScaManager {
    fun startAuthentication(
        fragment: Fragment,
        activity: Activity,
        payload: String,
        callback: (Boolean?, String?) -> Unit
    ) {
        callback(false, "")
    }
}
