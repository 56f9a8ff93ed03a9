package o

import android.util.Log

/**
 * Reports how the revocation behind a logout ended (CipAccessTokenRepository's logout callback);
 * the local session ends either way, only the reported message differs.
 */
object SuccessMessageHandler {
    private const val TAG = "SuccessMessageHandler"

    fun onLogoutSuccess() {
        Log.d(TAG, "Logout succeeded: access token revoked")
    }

    fun onLogoutFailure() {
        Log.w(TAG, "Logout: access token revocation failed")
    }
}
