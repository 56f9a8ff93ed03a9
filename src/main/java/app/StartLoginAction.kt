/*
 * Starts login through AuthSession.startLogin. It passes the AuthSession object, the context, the
 * login origin and whether the user info given at construction reports a social login. The
 * onFailure flag is stored but not passed to the call.
 */
package app

import app.AuthSession as SessionManager

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

class StartLoginAction(
    private val context: Context,
    private val context1: LoginOrigin,
    private val onFailure: Boolean,
    private val context2: BPmeUserInfo
) :
    () -> Unit {

    override fun invoke() {
        SessionManager.startLogin(
            SessionManager,
            context,
            context1,
            context2.isSocialLogin()
        )
    }
}
