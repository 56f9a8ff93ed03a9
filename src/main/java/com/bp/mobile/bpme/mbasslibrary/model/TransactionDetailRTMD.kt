package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Holds the current payment result with earlier results and processed pre-auth results.
 */
data class TransactionDetailRTMD(
    val transactionAmountSummary: TransactionAmountSummaryRTMD,
    val ticket: TicketRTMD,
    val currentPaymentResult: PaymentResultRTMD,
    val previousPaymentResults: List<PaymentResultRTMD>,
    val processedPreAuthPaymentResults: List<ProcessedPreAuthPaymentResultsRTMD>
)
