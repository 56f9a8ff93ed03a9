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

/**
 * Each call returns a Single, which emits exactly one ApiResponse or one error.
 */
interface PaymentApi {
    @getErrorResolutionPendingIntent(`MediaBrowserCompat$CustomActionResultReceiver` = "v1/wallet/payment-instruments")
    fun getPaymentInstruments(): Single<ApiResponse<List<PaymentInstruments>>>;

    @getErrorResolutionPendingIntent(`MediaBrowserCompat$CustomActionResultReceiver` = "v1/wallet/payment-instruments/{paymentAccountURI}/balance")
    fun getPaymentAccountBalance(@cancelAvailabilityErrorNotifications(IconCompatParcelizer = "paymentAccountURI") paymentAccountURI: String): Single<ApiResponse<PaymentAccountBalanceResponse>>

    /**
     * The path placeholder {id} must match the annotation string "id", not the Kotlin parameter
     * name paymentAccountURI.
     */
    @GmsSignatureVerifier(IconCompatParcelizer = "v1/wallet/payment-instruments/{id}")
    fun deletePaymentInstrument(@cancelAvailabilityErrorNotifications(IconCompatParcelizer = "id") paymentAccountURI: String): Single<ApiResponse<Unit>>

    /**
     * Both paging arguments are plain Int with no defaults, so every caller must pass
     * maxRowsToReturn and startIndex.
     */
    @getErrorResolutionPendingIntent(`MediaBrowserCompat$CustomActionResultReceiver` = "v1/wallet/receipts")
    fun getReceipts(@getApkVersion(read = "maxRowsToReturn") maxRowsToReturn: Int, @getApkVersion(read = "startIndex") startIndex: Int): Single<ApiResponse<List<ReceiptDetailsResponse>>>

    /**
     * addUnverifiedCard and addUnverifiedLoyalty share this path and annotation. Only their body
     * and response types differ, and the card variant returns Unit.
     */
    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/unverified")
    fun addUnverifiedCard(@checkApiAvailability body: AddUnverifiedCardRequest): Single<ApiResponse<Unit>>

    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/unverified")
    fun addUnverifiedLoyalty(@checkApiAvailability body: AddUnverifiedLoyaltyRequest): Single<ApiResponse<AddUnverifiedLoyaltyResponse>>

    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/register-biometrics")
    fun registerBiometrics(@checkApiAvailability body: RegisterBiometricsBody): Single<ApiResponse<Unit>>

    /**
     * Three methods share this path and annotation. Only their request body type tells them apart.
     */
    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/verified")
    fun addPayPalAccount(@checkApiAvailability body: AddPayPalRequest): Single<ApiResponse<AddPayPalAccountResponse>>

    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/verified")
    fun addCreditCard(@checkApiAvailability body: AddCreditCardRequest): Single<ApiResponse<AddCreditCardResponse>>

    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/verified")
    fun addFuelCard(@checkApiAvailability body: AddFuelCardRequest): Single<ApiResponse<AddFuelCardResponse>>

    /**
     * updateFuelCard and updatePaymentCard use the same path template. Each placeholder must match
     * the annotation string on its first parameter.
     */
    @isPlayStorePossiblyUpdating(write = "v1/wallet/payment-instruments/{paymentAccountURI}")
    fun updateFuelCard(@cancelAvailabilityErrorNotifications(IconCompatParcelizer = "paymentAccountURI") paymentAccountURI: String, @checkApiAvailability body: UpdateFuelCardRequest): Single<ApiResponse<UpdateFuelCardResponse>>

    @isPlayStorePossiblyUpdating(write = "v1/wallet/payment-instruments/{paymentAccountURI}")
    fun updatePaymentCard(@cancelAvailabilityErrorNotifications(IconCompatParcelizer = "paymentAccountURI") paymentAccountURI: String, @checkApiAvailability body: UpdatePaymentCardRequest): Single<ApiResponse<UpdatePaymentCardResponse>>

    /**
     * The request and otp calls take the same body type and return the same response type. Only
     * the last path segment differs.
     */
    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/synchrony/request")
    fun requestSynchronyPhoneVerification(@checkApiAvailability body: ContinuePaymentAccountEnrollment): Single<ApiResponse<SynchronyVerifyPhoneResponse>>

    @makeGooglePlayServicesAvailable(write = "v1/wallet/payment-instruments/synchrony/otp")
    fun verifySynchronyPhone(@checkApiAvailability body: ContinuePaymentAccountEnrollment): Single<ApiResponse<SynchronyVerifyPhoneResponse>>

    /**
     * The placeholder in braces differs from the Kotlin parameter name. The annotation string is
     * the one that must match it.
     */
    @GmsSignatureVerifier(IconCompatParcelizer = "v1/wallet/payment-instruments/synchrony/{paydiantCorrelationId}")
    fun cancelPhoneVerification(@cancelAvailabilityErrorNotifications(IconCompatParcelizer = "paydiantCorrelationId") correlationId: String): Single<ApiResponse<CancelPhoneVerificationResponse>>
}
