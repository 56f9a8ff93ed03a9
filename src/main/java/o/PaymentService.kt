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
    val isEnabled: Boolean
    val isReady: Boolean

    fun fetchResult(key: String, message: String): Single<Result>
    fun fetchResult(context: Context, key: String): Single<Result>
    fun fetchResult(activity: Activity, key: String, message: String): Single<Result>

    fun preAuthorize(preAuthorizeRequest: PreAuthorizeRequest, key: String): Single<Result>
    fun generate3dsToken(threedsTokenRequest: Generate3DSTokenRequest, key: String): Single<Result>
    fun buildAddCreditCardRequest(response: PayloadResponse, tags: Set<String>, paymentMethodId: String, storageMethodId: String): AddCreditCardRequest
    fun addCreditCard(addCreditCardRequest: AddCreditCardRequest): Single<Result>

    fun onResult(result: Result)
    fun handleResult(result: Result, preAuthResponse: PreAuthorizeResponse)
    fun handlePayload(response: PayloadResponse)
    fun shouldRetry(error: ResponseError.HttpError): Boolean
    fun isRecoverable(error: ResponseError.HttpError): Boolean
    fun submitPayload(payloadResponse: PayloadResponse): Single<Any>

    fun clearSession()
    fun saveToken(token: String)

    fun mask(token: String): String
}
