/*
 * Declares three Retrofit POST calls that each send their request object as the body. Each returns
 * a Single of the whole Response, so an HTTP error status arrives as a Response whose isSuccessful
 * is false rather than as an error, and callers must check it.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenResponse
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeResponse
import com.bp.mobile.bpme.mbasslibrary.model.TokenValidationRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The card-payment calls of PaymentRequests (3-D Secure token, pre-authorisation, token check);
 * each takes the caller's authorization header.
 */
interface MaxScaleApi {
    /**
     * With no leading slash, the path resolves against the base URL's own path instead of
     * replacing it.
     */
    @POST("v1/payments/3ds/token")
    fun generate3DSToken(
        @Body request: Generate3DSTokenRequest,
        @Header("Authorization") authorization: String
    ): Single<Response<Generate3DSTokenResponse>>

    @POST("v1/payments/pre-authorize")
    fun preAuthorize(
        @Body request: PreAuthorizeRequest,
        @Header("Authorization") authorization: String
    ): Single<Response<PreAuthorizeResponse>>

    /**
     * The Response carries no body, so the status code is the whole answer.
     */
    @POST("v1/payments/3ds/token/validate")
    fun validateToken(
        @Body request: TokenValidationRequest,
        @Header("Authorization") authorization: String
    ): Single<Response<Unit>>
}
