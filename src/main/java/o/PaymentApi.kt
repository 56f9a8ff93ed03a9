/*
 * Retrofit interface for the wallet's payment-instrument endpoints, each returning an RxJava
 * Single of a Retrofit Response. With the Response wrapper, non-success HTTP statuses arrive as a
 * Response whose status the caller must check, while transport failures error the Single. Several
 * calls share one path and differ only in body type, so the server must tell the requests apart by
 * their bodies.
 */
package o

import retrofit2.Response as ApiResponse
import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.AddPayPalAccountResponse
import com.bp.mobile.bpme.mbasslibrary.model.AddPayPalRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedLoyaltyRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedLoyaltyResponse
import com.bp.mobile.bpme.mbasslibrary.model.CancelPhoneVerificationResponse
import com.bp.mobile.bpme.mbasslibrary.model.ContinuePaymentAccountEnrollment
import com.bp.mobile.bpme.mbasslibrary.model.PaymentAccountBalanceResponse
import com.bp.mobile.bpme.mbasslibrary.model.PaymentInstruments
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptDetailsResponse
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.SynchronyVerifyPhoneResponse
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {
    @GET("v1/wallet/payment-instruments")
    fun getPaymentInstruments(): Single<ApiResponse<List<PaymentInstruments>>>;

    /**
     * The account URI is substituted into the path and URL-encoded by Retrofit, so a value
     * containing slashes stays one segment.
     */
    @GET("v1/wallet/payment-instruments/{paymentAccountURI}/balance")
    fun getPaymentAccountBalance(@Path("paymentAccountURI") paymentAccountURI: String): Single<ApiResponse<PaymentAccountBalanceResponse>>

    /**
     * The Kotlin parameter is named paymentAccountURI but binds to the {id} placeholder, so it
     * fills the same slot as the balance call's path value.
     */
    @DELETE("v1/wallet/payment-instruments/{id}")
    fun deletePaymentInstrument(@Path("id") paymentAccountURI: String): Single<ApiResponse<Unit>>

    /**
     * Paging is done by query parameters: maxRowsToReturn=20 with startIndex=40 asks for rows 40
     * to 59.
     */
    @GET("v1/wallet/receipts")
    fun getReceipts(@Query("maxRowsToReturn") maxRowsToReturn: Int, @Query("startIndex") startIndex: Int): Single<ApiResponse<List<ReceiptDetailsResponse>>>

    /**
     * Shares its path with addUnverifiedLoyalty; only the request body type differs, and this
     * variant discards any response body.
     */
    @POST("v1/wallet/payment-instruments/unverified")
    fun addUnverifiedCard(@Body body: AddUnverifiedCardRequest): Single<ApiResponse<Unit>>

    @POST("v1/wallet/payment-instruments/unverified")
    fun addUnverifiedLoyalty(@Body body: AddUnverifiedLoyaltyRequest): Single<ApiResponse<AddUnverifiedLoyaltyResponse>>

    @POST("v1/wallet/payment-instruments/register-biometrics")
    fun registerBiometrics(@Body body: RegisterBiometricsBody): Single<ApiResponse<Unit>>

    /**
     * addPayPalAccount, addCreditCard and addFuelCard all post to this one path and each expects
     * its own response type.
     */
    @POST("v1/wallet/payment-instruments/verified")
    fun addPayPalAccount(@Body body: AddPayPalRequest): Single<ApiResponse<AddPayPalAccountResponse>>

    @POST("v1/wallet/payment-instruments/verified")
    fun addCreditCard(@Body body: AddCreditCardRequest): Single<ApiResponse<AddCreditCardResponse>>

    @POST("v1/wallet/payment-instruments/verified")
    fun addFuelCard(@Body body: AddFuelCardRequest): Single<ApiResponse<AddFuelCardResponse>>

    /**
     * Shares its method and path with updatePaymentCard; the body type alone sets which kind of
     * instrument is updated.
     */
    @PUT("v1/wallet/payment-instruments/{paymentAccountURI}")
    fun updateFuelCard(@Path("paymentAccountURI") paymentAccountURI: String, @Body body: UpdateFuelCardRequest): Single<ApiResponse<UpdateFuelCardResponse>>

    @PUT("v1/wallet/payment-instruments/{paymentAccountURI}")
    fun updatePaymentCard(@Path("paymentAccountURI") paymentAccountURI: String, @Body body: UpdatePaymentCardRequest): Single<ApiResponse<UpdatePaymentCardResponse>>

    /**
     * Takes the same body type as verifySynchronyPhone and returns the same response type.
     */
    @POST("v1/wallet/payment-instruments/synchrony/request")
    fun requestSynchronyPhoneVerification(@Body body: ContinuePaymentAccountEnrollment): Single<ApiResponse<SynchronyVerifyPhoneResponse>>

    @POST("v1/wallet/payment-instruments/synchrony/otp")
    fun verifySynchronyPhone(@Body body: ContinuePaymentAccountEnrollment): Single<ApiResponse<SynchronyVerifyPhoneResponse>>

    /**
     * The correlation id goes into the path, so this DELETE carries no body.
     */
    @DELETE("v1/wallet/payment-instruments/synchrony/{paydiantCorrelationId}")
    fun cancelPhoneVerification(@Path("paydiantCorrelationId") correlationId: String): Single<ApiResponse<CancelPhoneVerificationResponse>>
}
