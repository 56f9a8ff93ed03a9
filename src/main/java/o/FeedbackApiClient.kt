package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import io.reactivex.Single

/**
 * The client the feedback flows use for an access token and the device id. The token is the
 * signed-in user's (the first commit's FeedbackRequestMapper takes it as a BPmeAccessToken).
 */
interface FeedbackApiClient {
    fun getDeviceId(): String?

    fun getToken(context: Context): Single<BPmeAccessToken>
}
