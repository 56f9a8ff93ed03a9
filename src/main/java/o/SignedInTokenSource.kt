package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import com.bp.mobile.bpme.registrationlibrary.data.accesstoken.CipAccessTokenRepository
import com.bp.mobile.bpme.registrationlibrary.data.accesstoken.NoCurrentUser
import io.reactivex.Single

/**
 * The signed-in user's token for the REST clients and the web pages: a fresh one is the ForgeRock
 * user's, which CipAccessTokenRepository stores as it gives it; the stored one is the last stored
 * while still valid (TokenUtils). Signed out, both end in NoCurrentUser. The feedback flows take
 * the fresh one (FeedbackApiClient).
 */
class SignedInTokenSource : AccessTokenSource, FeedbackApiClient {
    // CipAccessTokenRepository reads no request parameters, so none are passed.
    override fun tokenSingle(context: Context): Single<BPmeAccessToken> =
        CipAccessTokenRepository.getBPmeAccessTokenSingle(emptyMap())

    override fun cachedTokenSingle(context: Context): Single<BPmeAccessToken> = Single.defer {
        val token = TokenUtils.getValidAccessToken(context)
        if (token == null) Single.error(NoCurrentUser) else Single.just(token)
    }

    override fun getToken(context: Context): Single<BPmeAccessToken> = tokenSingle(context)

    // guess: no device id of its own; FeedbackLauncher asks for it only when clientOverride is set, which nothing registers.
    override fun getDeviceId(): String? = null
}
