package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import io.reactivex.Completable

/**
 * Hands the verification email to the account services the app registers in ConfigurationReader:
 * the signed-in user's address (userInfoSource) goes back to the profile (userApi) as the email
 * still to be verified, and the identity service mails the link for it again.
 */
class VerifyEmailRouter {

    /** Fails when no account service is registered or no address is known. */
    fun resendVerificationEmail(context: Context): Completable {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val reader = ConfigurationReader.instance
        val email = reader.userInfoSource?.email()
        val userApi = reader.userApi
        if (userApi == null || email.isNullOrEmpty()) {
            return Completable.error(IllegalStateException("No signed-in email to verify"))
        }
        // Only the unverified email is set; every other field is left null and so unchanged.
        return userApi.updateUserInfo(context, BPmeUserInfoUpdateRequest(unVerifiedEmail = email), null)
    }
}
