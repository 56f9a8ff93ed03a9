/*
 * Defines the success cases of Result as a sealed set, so a when over Payload can cover every case
 * without an else branch. Data classes wrap the response the call returned; objects stand for
 * calls whose success carries nothing and, being singletons, they are matched by identity.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import com.bp.mobile.bpme.mbasslibrary.model.user.DeleteAccountResponse

/**
 * A successful Result: each type carries the body of the call it answers, unchanged; the calls
 * whose success has no body are plain objects.
 */
sealed class Payload : Result() {

    data class Generate3DSToken(val response: Generate3DSTokenResponse) : Payload()

    /**
     * Carries only the consumer ID string, not a response object.
     */
    data class CardinalInitialised(val consumerID: String) : Payload()

    data class CcaContinue(val response: CcaContinueResponse) : Payload()

    data class PreAuthorize(val response: PreAuthorizeResponse) : Payload()

    /**
     * Fully qualified, because inside Payload the bare name would resolve to this nested class
     * instead of the model class.
     */
    data class PaymentInstruments(
        val response: List<com.bp.mobile.bpme.mbasslibrary.model.PaymentInstruments>
    ) : Payload()

    data class SiteDetails(val response: SiteDetailsResponse) : Payload()

    data class MobileFuelTransaction(
        val response: UnlockingPumpResponse.MobileFuelTransactionResponse
    ) : Payload()

    data class GenerateBraintreeToken(val response: GenerateBraintreeTokenResponse) : Payload()

    data class FuelCardAdded(val response: AddFuelCardResponse) : Payload()

    /**
     * Internal, so code outside this module cannot build this case or refer to it.
     */
    internal data class CreditCardAdded(val response: AddCreditCardResponse) : Payload()

    data class FuelCardUpdated(val response: UpdateFuelCardResponse) : Payload()

    data class PaymentCardUpdated(val response: UpdatePaymentCardResponse) : Payload()

    data class GetTransactionEvents(val response: RTMDResponse) : Payload()

    data class GetTenderTypes(val response: List<SupportedTenderTypesResponse>) : Payload()

    data class ReceiptsDetails(val response: List<ReceiptDetailsResponse>) : Payload()

    data class UnverifiedLoyaltyAdded(val response: AddUnverifiedLoyaltyResponse) : Payload()

    data class PayPalAccountAdded(val response: AddPayPalAccountResponse) : Payload()

    data class PaymentAccountBalance(val response: PaymentAccountBalanceResponse) : Payload()

    data class ContinuePaymentAccountEnrollment(val response: SynchronyVerifyPhoneResponse) : Payload()

    data class CancelVerificationBpCard(val response: CancelPhoneVerificationResponse) : Payload()

    data class StoreLocator(val response: List<StoreResponse>) : Payload()

    /**
     * Separate from AccountDeleted below, which carries no response.
     */
    data class DeleteAccount(val response: DeleteAccountResponse) : Payload()

    object UnverifiedCardAdded : Payload()

    object AccountDeleted : Payload()

    object JwtTokenValidated : Payload()

    object TransactionCanceled : Payload()

    object BiometricsRegistered : Payload()
}
