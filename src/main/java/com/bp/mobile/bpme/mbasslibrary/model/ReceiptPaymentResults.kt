/*
 * Holds one receipt payment's outcome: the instrument used, the amount paid or refunded, the
 * currency and status codes (either may be null), and the processed-payment metadata.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ReceiptPaymentResults(
    val paymentInstrument: ReceiptPaymentInstrument,
    val currencyCode: String?,
    val paidOrRefundAmount: Double,
    val externalPaymentStatusCode: String?,
    val mobileReceivedPaymentProcessedMetaData: List<MobileReceivedPaymentProcessedMetaData>
)
