package o

import android.content.Context
import io.reactivex.Single

/**
 * The client the feedback flows use for an access token and the device id.
 */
interface FeedbackApiClient {
    fun getDeviceId(): String?

    fun getToken(context: Context): Single<String>
}
