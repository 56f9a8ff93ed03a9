/*
 * Moves authentication forward for a given login origin. It loads the stored user info and checks
 * the consent state. It then hands AuthSession.continueAuth the context, the origin, the consent
 * result and the fixed flags true and false.
 */
package app

import app.AuthSession as SessionManager

import o.PreferenceStore
import o.UserInfoTypeToken

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

class ContinueAuthAction(
    private val context: Context,
    private val context1: LoginOrigin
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

        // The fourth argument is always true here. ContinueAuthWithFlagAction is the variant that
        // lets the caller choose it.
        SessionManager.continueAuth(
            context,
            context1,
            termsAndPolicy,
            true,
            false
        )
    }
}
