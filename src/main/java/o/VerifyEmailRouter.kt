package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import io.reactivex.Completable

/**
 * Hands the verification email to the account services the app registers in ConfigurationReader:
 * the address awaiting verification (the profile's) or else the signed-in user's (userInfoSource) goes back to the profile (userApi) as the email
 * still to be verified, and the identity service mails the link for it again.
 */
class VerifyEmailRouter {

    /** Fails when no account service is registered or no address is known; pending is the address awaiting verification, if known. */
    fun resendVerificationEmail(context: Context, pending: String? = null): Completable {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val reader = ConfigurationReader.instance
        val email = pending ?: reader.userInfoSource?.email()
        val userApi = reader.userApi
        if (userApi == null || email.isNullOrEmpty()) {
            return Completable.error(IllegalStateException("No signed-in email to verify"))
        }
        // Only the unverified email is set; every other field is left null and so unchanged.
        return userApi.updateUserInfo(context, BPmeUserInfoUpdateRequest(unVerifiedEmail = email), null)
    }
}
