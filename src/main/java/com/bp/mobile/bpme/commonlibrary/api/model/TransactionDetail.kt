/*
 * Open container for a transaction's amount summary, ticket, current and previous payment results
 * and processed pre-auth results; every field is nullable and starts as null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

open class TransactionDetail (
    var transactionAmountSummary: TransactionAmountSummary? = null,
    var ticket: Ticket? = null,
    var currentPaymentResult: PaymentResult? = null,
    var previousPaymentResults: List<PaymentResult>? = null,
    var processedPreAuthPaymentResults: List<ProcessedPreAuthPaymentResults>? = null
)
