/*
 * Does the same as ContinueAuthAction, except that the fourth argument of AuthSession.continueAuth
 * comes from the onFailure flag given at construction. The loaded user info and the combined
 * terms-and-privacy consent check work the same way, and the fifth argument stays false.
 */
package app

import app.AuthSession as SessionManager

import o.PreferenceStore
import o.UserInfoTypeToken

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

class ContinueAuthWithFlagAction(
    private val context: Context,
    private val context1: LoginOrigin,
    private val onFailure: Boolean
) :
    () -> Unit {

    override fun invoke() {
        // The stored user info is loaded but not used further here.
        val userInfo: BPmeUserInfo? =
            PreferenceStore.getObject(
                context,
                "user_info",
                UserInfoTypeToken().type
            ) as BPmeUserInfo?

        val termsAndPolicy =
            ConsentStore.isAccepted("Terms and Conditions") && ConsentStore.isAccepted(
                "Privacy Policy"
            )

        SessionManager.continueAuth(
            context,
            context1,
            termsAndPolicy,
            onFailure,
            false
        )
    }
}
