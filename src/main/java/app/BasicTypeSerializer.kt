package app

import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedRequest
import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The loyalty API's card-provisioning client (LoyaltyRepository.provisionLoyaltyCard): POSTs the
 * JSON provisioning request and answers the API's response. The service is built on first use and
 * kept until write() drops it (LoyaltyRepository.resetSerializer).
 */
object BasicTypeSerializer {
    private var service: ProvisioningApi? = null

    fun write() {
        service = null
    }

    fun provisionCard(request: LoyaltyCardProvisionedRequest): Single<LoyaltyCardProvisionedResponse> =
        (service ?: ApiClientFactory.createService(ProvisioningApi::class.java, "https://loyalty-api.example/loyalty/xapi/v1/",
            false, 0L, true, false, false, null, 236).also { service = it })
            .provision(request)

    interface ProvisioningApi {
        // guess: the path, named after the request as the loyalty API's linkedcards and removeprimarybpmeccardlink are.
        @POST("loyaltycardprovisioned")
        fun provision(@Body request: LoyaltyCardProvisionedRequest): Single<LoyaltyCardProvisionedResponse>
    }
}
