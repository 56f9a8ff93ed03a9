package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Holds the current payment result with earlier results and processed pre-auth results.
 */
data class TransactionDetailRTMD(
    @JvmField var transactionAmountSummary: TransactionAmountSummaryRTMD,
    @JvmField var ticket: TicketRTMD,
    @JvmField var currentPaymentResult: PaymentResultRTMD,
    @JvmField var previousPaymentResults: List<PaymentResultRTMD>,
    @JvmField var processedPreAuthPaymentResults: List<ProcessedPreAuthPaymentResultsRTMD>
)
