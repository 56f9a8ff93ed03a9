/*
 * Declares the Retrofit endpoints for the OAuth2 token and user-info services. Its three POST
 * methods send form-encoded fields, taken from the caller's map, to one token path. They differ
 * only in the response type or in the return wrapper. The GET method reads user info using a
 * caller-supplied Authorization header.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.CodeResponse
import com.bp.mobile.bpme.commonlibrary.api.model.IDPAccessTokenResponse
import com.bp.mobile.bpme.commonlibrary.api.model.IDPUserInfoResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenApi {

    @FormUrlEncoded
    @POST("services/oauth2/token")
    fun requestToken(@FieldMap params: Map<String, String>): Single<IDPAccessTokenResponse>

    /**
     * Returning a Retrofit Call lets callers execute the request synchronously instead of
     * subscribing.
     */
    @FormUrlEncoded
    @POST("services/oauth2/token")
    fun requestTokenCall(@FieldMap params: Map<String, String>): Call<IDPAccessTokenResponse>

    /**
     * Uses the token endpoint but parses the body as a CodeResponse.
     */
    @FormUrlEncoded
    @POST("services/oauth2/token")
    fun requestCode(@FieldMap params: Map<String, String>): Single<CodeResponse>

    /**
     * The header value is sent verbatim, so it must include any scheme prefix.
     */
    @GET("services/oauth2/userinfo")
    fun getUserInfo(@Header("Authorization") accessToken: String): Single<IDPUserInfoResponse>

    companion object {
    }
}
