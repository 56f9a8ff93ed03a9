package o

import android.content.Context
import androidx.fragment.app.Fragment
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser

/**
 * The landing screen's sign-in: it starts the ForgeRock sign-in, keeps the access token saved
 * from its user, and clears both on request.
 */
object AuthManager {
    @Volatile
    var accessToken: String? = null
        private set

    /** Starts the ForgeRock sign-in in the browser; the listener gets the signed-in user or the failure. */
    @JvmStatic
    fun signIn(fragment: Fragment, listener: FRListener<FRUser>, context: Context) {
        FRUser.browser().login(fragment, listener)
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
