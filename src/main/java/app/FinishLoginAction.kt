/*
 * Finishes login through AuthSession.completeLogin, passing whether the stored user info reports a
 * social login.
 */
package app

import app.AuthSession as SessionManager

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

class FinishLoginAction(private val info: BPmeUserInfo) : () -> Unit {
    override fun invoke() {
        SessionManager.completeLogin(SessionManager, info.isSocialLogin())
    }
}
