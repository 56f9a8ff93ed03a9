/*
 * Handles a Boolean result. On true it copies the stored user's id into preferences, saves the
 * access token and hides loading; on false it hides loading and shows an error. Each read and
 * write goes to the encrypted store when the plain preference file holds the marker key, and to
 * the plain file otherwise.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader

class TokenSaver(private val test: ConditionalTest, private val token: BPmeAccessToken) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        // A null or non-Boolean value makes this cast throw.
        if (t as Boolean) {
            val context = test.context
            val userInfoType = object : TypeToken<BPmeUserInfo>() {}.type
            val gson = Gson()
            // A missing user_info entry gives null here, so the user stays null and an empty
            // string is written as user_id.
            val json = (if (context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0).contains("611e75838396"))
                PreferenceStore.getEncryptedPrefs(context)
            else
                context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0)).getString("user_info", null)
            val typeToken = TypeToken.get(userInfoType)
            val userInfo = (if (json == null) null else gson.fromJson(
                StringReader(json),
                typeToken
            )) as BPmeUserInfo?
            val sfId = if (userInfo == null) "" else userInfo.salesforceId

            val userContext = test.context
            val editor = (if (userContext.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0).contains("611e75838396"))
                PreferenceStore.getEncryptedPrefs(userContext)
            else
                userContext.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0)).edit()
            editor.putString("user_id", sfId)
            // The write is applied asynchronously, before the token is stored below.
            editor.apply()

            // The access token is saved only on the success branch.
            PreferenceStore.putObject(test.context, "login_bp_me_access_token_response", token)
            test.view.hideLoading()
        } else {
            test.view.hideLoading()
            val errorType = ErrorType.GENERIC_ERROR
            test.view.showError()
        }
    }
}
