/*
 * Card details on a receipt: the masked number and an optional payment tender.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class ReceiptPaymentInstrument(
    var maskedCardNumber: String? = "",
    var paymentTender: ReceiptPaymentTender? = null
)
