package o

import android.app.Activity
import android.util.Base64
import androidx.fragment.app.Fragment
import java.security.KeyPairGenerator
import java.security.Signature

/**
 * Stand-in for the payment SDK's strong-customer-authentication signer, which the check-details
 * screen asks for a signed payment payload (ConfigurationReader.scaManager). There is no signing
 * server or device key store here: the payload is signed (SHA256withECDSA) with a key pair made for
 * this process, and the callback gets (true, the Base64 signature).
 */
class ScaManager {
    private val keys by lazy { KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair() }

    fun startAuthentication(
        fragment: Fragment,
        activity: Activity,
        payload: String,
        callback: (Boolean?, String?) -> Unit
    ) {
        val signer = Signature.getInstance("SHA256withECDSA")
        signer.initSign(keys.private)
        signer.update(payload.toByteArray())
        callback(true, Base64.encodeToString(signer.sign(), Base64.NO_WRAP))
    }
}
