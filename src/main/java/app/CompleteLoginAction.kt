/*
 * On invoke, completes login on AuthSession and passes whether the user info given at construction
 * reports a social login.
 */
package app

import app.AuthSession as SessionManager

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

class CompleteLoginAction(private val info: BPmeUserInfo) : () -> Unit {
    override fun invoke() {
        SessionManager.completeLogin(SessionManager, info.isSocialLogin())
    }
}
