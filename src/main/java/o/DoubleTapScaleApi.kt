/*
 * Retrofit wraps each reply in Response, so a non-2xx status reaches callers as a Response to
 * inspect, not an error.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.RTMDResponse
import com.bp.mobile.bpme.mbasslibrary.model.transactions.MobileFuelTransactionRequest
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The fuel transaction calls of PaymentRequests: start, the transaction events (RTMD) and cancel.
 */
interface DoubleTapScaleApi {
    /**
     * The request goes as the POST body, and the Single emits one Response.
     */
    @POST("v1/transactions/mobile-fuel")
    fun startFuelTransaction(
        @Body request: MobileFuelTransactionRequest
    ): Single<Response<UnlockingPumpResponse.MobileFuelTransactionResponse>>

    /**
     * The call is an Observable rather than a Single, and Retrofit URL-encodes the id into the
     * path.
     */
    @GET("v1/transactions/{transactionId}/rtmd")
    fun getRtmd(@Path("transactionId") transactionId: String): Observable<Response<RTMDResponse>>

    /**
     * Site and pump go as query parameters, and Response<Unit> carries no body, only status.
     */
    @DELETE("v1/transactions/{transactionId}")
    fun cancelTransaction(
        @Path("transactionId") transactionId: String,
        @Query("siteId") siteId: String,
        @Query("pumpNumber") pumpNumber: String
    ): Single<Response<Unit>>
}
