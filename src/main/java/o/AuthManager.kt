package o

import android.content.Context
import androidx.fragment.app.Fragment
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser

/**
 * The landing screen's sign-in: it hands over the ForgeRock user signed in on this device, keeps
 * the access token saved from it, and clears both on request.
 */
object AuthManager {
    @Volatile
    var accessToken: String? = null
        private set

    /**
     * Answers with the signed-in ForgeRock user; with none, sign-in fails, as no sign-in journey
     * can run on this device.
     */
    @JvmStatic
    fun signIn(fragment: Fragment, listener: FRListener<FRUser>, context: Context) {
        val user = FRUser.getCurrentUser()
        if (user != null) {
            listener.onSuccess(user)
        } else {
            listener.onException(IllegalStateException("No sign-in journey is available"))
        }
    }

    @JvmStatic
    fun saveToken(token: String?) {
        accessToken = token
    }

    @JvmStatic
    fun clearStoredData(context: Context) {
        accessToken = null
    }

    /** Signs the ForgeRock user out. */
    @JvmStatic
    fun clearSession(context: Context) {
        FRUser.getCurrentUser()?.logout()
    }
}
