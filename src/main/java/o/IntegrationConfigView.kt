package o

import android.app.Activity
import android.content.Context
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest
import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Single

/** The check-details presenter's ([IntegrationConfig]) view: the check-details screen (EngagementManifest). */
typealias IntegrationConfigView = EngagementView

/** What [IntegrationConfig] reads and keeps for the selected card's payment and its 3-D Secure steps (payment.ThreeDsDataProvider). */
interface InvocationData {
    fun loadPayloadResponse(): PayloadResponse?
    fun generate3dsToken(request: Generate3DSTokenRequest, reference: String): Single<Result>
    fun requestWithContext(context: Context, reference: String): Single<Result>
    fun preAuthorize(request: PreAuthorizeRequest, reference: String): Single<Result>
    fun requestWithActivity(activity: Activity, reference: String, data: String): Single<Result>
    fun requestWithReference(reference: String, data: String): Single<Result>
    fun storeReference(reference: String)
    fun saveAuthenticationData(result: Result)
    fun saveVerificationData(result: Result)
    fun isAdditionalTokenValidationEnabled(): Boolean
    fun getVehicleDetails(): LinkedHashMap<String, String>
    fun getAmountText(): String
    fun getPaymentReference(): String
    fun getSessionReference(): String
    fun getTransactionReference(): String
    fun clearStoredData()
}

/** The constructor's second argument: the check-details screen's points burn row. */
typealias ReadConfig = app.PointsBurnView

/** Guess: nothing in the tree holds the merchant id, so none is set. */
object PaymentSettings {
    fun merchantId(): String = ""
}
