package common

import android.content.Context
import o.PreferenceStore
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser
import org.forgerock.android.auth.UserInfo

/** The signed-in ForgeRock user's claims, and the changed email kept until the profile shows it. */
object UserInfoProvider {

    /** Answers null when no user is signed in or the claims can't be read. */
    fun fetchUserInfo(callback: (UserInfo?) -> Unit) {
        val user = FRUser.getCurrentUser() ?: return callback(null)
        user.getUserInfo(object : FRListener<UserInfo> {
            override fun onSuccess(result: UserInfo?) = callback(result)

            override fun onException(e: Exception) = callback(null)
        })
    }

    /** Kept under "updated_email", where UserInfoStore.getUpdatedEmail reads it. */
    fun saveEmail(context: Context, email: String) {
        PreferenceStore.putString(context, "updated_email", email)
    }
}
