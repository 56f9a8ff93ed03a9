/*
 * Contract for card payment work. Verification, pre-authorization, 3DS token generation and adding
 * or saving cards are exposed as RxJava Single results. Helpers build the add-card request,
 * classify HTTP errors, and store, apply or clear authorization state.
 */
package o

import android.app.Activity
import android.content.Context
import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeResponse
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import io.reactivex.Single

interface PaymentService {
    fun is3DsEnabled(): Boolean
    fun hasPendingAuthorization(): Boolean

    fun getCardByNumber(key: String, message: String): Single<Result>
    fun getContext(context: Context, key: String): Single<Result>
    fun verify(activity: Activity, key: String, message: String): Single<Result>

    fun preAuthorize(preAuthorizeRequest: PreAuthorizeRequest, key: String): Single<Result>
    fun generate3DSToken(threedsTokenRequest: Generate3DSTokenRequest, key: String): Single<Result>
    /**
     * Builds the request synchronously; addCreditCard takes such a request as its only argument.
     */
    fun buildAddCardRequest(response: PayloadResponse, tags: Set<String>, paymentMethodId: String?, storageMethodId: String): AddCreditCardRequest
    fun addCreditCard(addCreditCardRequest: AddCreditCardRequest): Single<Result>

    fun storeAuthorization(result: Result)
    fun applyResponse(result: Result, preAuthResponse: PreAuthorizeResponse)
    fun onCardAdded(response: PayloadResponse)
    /**
     * Both classifiers take the same HttpError, so a caller can test one error both for an invalid
     * card and for a conflict.
     */
    fun isInvalidCardError(error: ResponseError.HttpError): Boolean
    fun isConflictError(error: ResponseError.HttpError): Boolean
    fun saveCard(payloadResponse: PayloadResponse): Single<Any>

    fun clear()
    fun recordError(token: String)

    fun getNetworkType(token: String?): String
}
