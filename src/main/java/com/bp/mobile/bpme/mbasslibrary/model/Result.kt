/*
 * Defines the sealed root of call outcomes and a companion of factory functions that build them.
 * readHttpError turns a status code, message and optional response body into a
 * ResponseError.HttpError, parsing the body as JSON into an ErrorResponse with one shared Gson
 * instance. writeHttpError builds the same error with no body. The remaining to functions each
 * wrap one response object or list in the Payload type of the matching name.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import com.bp.mobile.bpme.mbasslibrary.model.user.DeleteAccountResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody

sealed class Result {

    companion object {
        /**
         * A single Gson instance is reused by every parse; Gson can be shared across threads, so
         * concurrent calls need no locking.
         */
        private val gson = Gson()

        fun writeHttpError(code: Int, message: String): ResponseError.HttpError {
            // Passing a null body sends readHttpError down its else branch, so errors built here
            // always have a null errorResponse.
            return readHttpError(code, message,null);
        }
        
        /**
         * Only JsonSyntaxException is caught here; an IOException from reading the body, or any
         * other Gson exception, reaches the caller.
         */
        fun readHttpError(code: Int, message: String, body: ResponseBody?): ResponseError.HttpError {
            return if (body != null) {
                try {
                    // string() reads the whole body, and an OkHttp body can be consumed only once,
                    // so the caller must not read it elsewhere.
                    val errorResponse: ErrorResponse? = gson.fromJson(body.string(), ErrorResponse::class.java)
                    return ResponseError.HttpError(code, message, errorResponse)
                } catch (e: JsonSyntaxException) {
                    // Unparseable error bodies are reported without a parsed error response
                    ResponseError.HttpError(code, message, null)
                }
            } else {
                // With no body there is nothing to parse, so the result has the same shape as the
                // unparseable-body case.
                ResponseError.HttpError(code, message, null)
            }
        }

        fun toGenerate3DSToken(response: Generate3DSTokenResponse) = Payload.Generate3DSToken(response)

        fun toPreAuthorize(response: PreAuthorizeResponse) = Payload.PreAuthorize(response)

        /**
         * List factories like this one wrap the list as given, so an empty list still yields a
         * payload rather than an error.
         */
        fun toPaymentInstruments(list: List<PaymentInstruments>) = Payload.PaymentInstruments(list)

        fun toSiteDetails(response: SiteDetailsResponse) = Payload.SiteDetails(response)

        fun toMobileFuelTransaction(response: UnlockingPumpResponse.MobileFuelTransactionResponse) =
            Payload.MobileFuelTransaction(response)

        fun toGenerateBraintreeToken(response: GenerateBraintreeTokenResponse) =
            Payload.GenerateBraintreeToken(response)

        fun toFuelCardAdded(response: AddFuelCardResponse) = Payload.FuelCardAdded(response)
        
        /**
         * Marked internal, unlike the other factories, so only code in the same module can build
         * this result through the companion.
         */
        internal fun toCreditCardAdded(response: AddCreditCardResponse) = Payload.CreditCardAdded(response)

        fun toFuelCardUpdated(response: UpdateFuelCardResponse) = Payload.FuelCardUpdated(response)

        fun toPaymentCardUpdated(response: UpdatePaymentCardResponse) = Payload.PaymentCardUpdated(response)

        fun toGetTransactionEvents(response: RTMDResponse) = Payload.GetTransactionEvents(response)

        fun toGetTenderTypes(list: List<SupportedTenderTypesResponse>)=Payload.GetTenderTypes(list)

        fun toReceiptsDetails(list: List<ReceiptDetailsResponse>)= Payload.ReceiptsDetails(list)

        fun toUnverifiedLoyaltyAdded(response: AddUnverifiedLoyaltyResponse) = Payload.UnverifiedLoyaltyAdded(response)

        fun toPayPalAccountAdded(response: AddPayPalAccountResponse)= Payload.PayPalAccountAdded(response)

        fun toPaymentAccountBalance(response: PaymentAccountBalanceResponse)= Payload.PaymentAccountBalance(response)

        fun toContinuePaymentAccountEnrollment(response: SynchronyVerifyPhoneResponse)= Payload.ContinuePaymentAccountEnrollment(response)

        fun toCancelVerificationBpCard(response: CancelPhoneVerificationResponse)= Payload.CancelVerificationBpCard(response)

        fun toStoreLocator(list: List<StoreResponse>)= Payload.StoreLocator(list)

        fun toDeleteAccount(response: DeleteAccountResponse) = Payload.DeleteAccount(response)
    }
}
