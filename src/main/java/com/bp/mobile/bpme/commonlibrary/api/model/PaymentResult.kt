/*
 * Mutable payment or refund outcome whose defaults let it be built empty and filled later; it is
 * open, so it can be subclassed.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

open class PaymentResult(
    var paymentInstrument: PaymentInstrument? = null,
    var currencyCode: String? = "",
    var paidOrRefundAmount: String? = "",
    var paidOrRefundTime: Long = 0,
    var paydiantReferenceId: String? = "",
    var paymentStatusCode: Int = 0,
    var externalPaymentStatusCode: String? = "",
    var mobileReceivedPaymentProcessedMetaData: MutableList<MobileReceivedPaymentProcessedMetaData>? = null
)
