/*
 * Holds one payment instrument, with defaults for every property so it can be built without
 * arguments, and converts it to the common library's PaymentInstrumentsDetails.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.bp.mobile.bpme.commonlibrary.api.model.AccountBalanceObject
import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails

/**
 * One payment instrument of the wallet as the payment API lists it. The app works with the
 * PaymentInstrumentsDetails made from it.
 */
data class PaymentInstruments(
    var accountBalance: AccountBalanceObject? = null,
    var accountUri: String = "",
    var balanceUpdates: Boolean = false,
    var createDate: Long = 0,
    var displayWarning: Boolean = false,
    var modifiedDate: Long = 0,
    var paymentAccountState: String = "",
    var paymentAccountTypeUri: String? = null,
    var paymentNetworkTypeUri: String = "",
    var verificationStatus: String = "",
    var additionalData: List<AdditionalData>? = null
) {
    /**
     * Arguments are passed by position, so their order must match the PaymentInstrumentsDetails
     * constructor; additionalData is copied into a new mutable list, and null stays null.
     */
    fun mapToPaymentInstrumentsDetails(): PaymentInstrumentsDetails = PaymentInstrumentsDetails(
        accountBalance,
        accountUri,
        balanceUpdates,
        createDate,
        displayWarning,
        modifiedDate,
        paymentAccountState,
        paymentAccountTypeUri,
        paymentNetworkTypeUri,
        verificationStatus,
        additionalData?.toMutableList()
    )
}
