/*
 * Holds one transaction's amount summary, ticket, current payment result and its earlier and
 * processed pre-auth results as mutable fields exposed directly to Java.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class TransactionDetailRTMD(
    @JvmField var transactionAmountSummary: TransactionAmountSummaryRTMD,
    @JvmField var ticket: TicketRTMD,
    @JvmField var currentPaymentResult: PaymentResultRTMD,
    @JvmField var previousPaymentResults: List<PaymentResultRTMD>,
    @JvmField var processedPreAuthPaymentResults: List<ProcessedPreAuthPaymentResultsRTMD>
) {
    /**
     * The no-argument constructor fills every field with newly built empty objects, blank strings,
     * zeros, a null and empty lists.
     */
    constructor() : this(TransactionAmountSummaryRTMD(), TicketRTMD(),
        PaymentResultRTMD(PaymentInstrumentRTMD(), "", 0.0, 0L, "", "", 0, null), listOf(), listOf())
}
