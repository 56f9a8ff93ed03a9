/*
 * Declares the token contract: fetching a BPmeAccessToken either blocking or as an RxJava Single,
 * saving or revoking it, and getting a CodeResponse, possibly null, for a request body.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import com.bp.mobile.bpme.commonlibrary.api.model.CodeResponse
import io.reactivex.Single
import java.io.IOException

interface AccessTokenRepository {

    @Throws(IOException::class)
    fun getBPmeAccessTokenForRefreshTokenBlocking(): BPmeAccessToken?

    fun getBPmeAccessTokenSingle(tokenReqBody: Map<String, String>): Single<BPmeAccessToken>

    fun revokeToken()

    fun saveToken(bPmeAccessToken: BPmeAccessToken)

    fun getTokensForAuthCodeSingle(requestBody: String): Single<CodeResponse>?

}
