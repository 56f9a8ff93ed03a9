package o

import com.bp.mobile.bpme.mbasslibrary.model.GenerateBraintreeTokenResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

/**
 * The PayPal (Braintree) session token call of PaymentRequests.generateBraintreeToken, on the path
 * app.BraintreeApi names.
 */
interface FixDragTransApi {
    @GET("v1/sessions/braintree")
    fun generateBraintreeToken(): Single<Response<GenerateBraintreeTokenResponse>>
}
