/*
 * Handles an error from a consent request. A message of exactly "Token Expired" triggers a token
 * refresh through the lazily created ConfigurationReader, and the refresh's completion retries the
 * request with the same consentStatus. Any other error, including one with a null message, posts
 * ERROR_ENROLMENT_EVENT and calls stopSelf on the callback.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent
import o.`getCachedJWT$lambda_14`

class TokenExpiredConsumer(
    private val callback: ConsentCallback,
    private val context: Context,
    private val consentStatus: String
) : `getCachedJWT$lambda_14`<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable.message == "Token Expired") {
            throwable.message

            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.tokenManager.refreshToken(context, callback.tokenSource) {
                callback.retryRequest(context, consentStatus)
            }
        } else {
            ConsentCallback.postEvent(RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT)
            callback.stopSelf()
            throwable.message
        }
    }
}
