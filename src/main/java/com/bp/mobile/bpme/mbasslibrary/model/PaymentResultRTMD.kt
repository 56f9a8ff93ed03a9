/*
 * Immutable record of one payment or refund outcome; only the processed-metadata list is nullable,
 * so callers must handle its absence.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class PaymentResultRTMD (
        val paymentInstrument: PaymentInstrumentRTMD,
        val currencyCode: String,
        val paidOrRefundAmount: Double,
        val paidOrRefundTime: Long,
        val paydiantReferenceId: String,
        val externalPaymentStatusCode: String,
        val paymentStatusCode: Int,
        val mobileReceivedPaymentProcessedMetaData: List<MobileReceivedPaymentProcessedMetaData>?
)
