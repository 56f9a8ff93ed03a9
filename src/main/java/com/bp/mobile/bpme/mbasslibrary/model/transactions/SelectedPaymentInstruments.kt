/*
 * Describes one chosen payment instrument by its account URI and tender type, plus two lists of
 * extra data.
 */
package com.bp.mobile.bpme.mbasslibrary.model.transactions

data class SelectedPaymentInstruments(
    val paymentAccountUri: String,
    val tenderType: TenderType,
    val additionalData: List<AdditionalData>,
    val extendedPaymentTenderData: List<ExtendedPaymentTenderData>
)
