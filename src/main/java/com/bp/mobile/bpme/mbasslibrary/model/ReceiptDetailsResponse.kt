/*
 * Holds one receipt's details, reaching the store location through the nested partner, with
 * payment results, totals, terminal, cashier and time as text.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ReceiptDetailsResponse(
    val acceptancePartner: ReceiptAcceptancePartner,
    val items: List<ReceiptItem>?,
    val paymentResults: List<ReceiptPaymentResults>,
    val receiptType: String?,
    val paydiantReferenceId: String,
    val subTotal: Double,
    val terminalId: String,
    val totalAmount: Double,
    val otherTransactionTypeDescription: String?,
    val receiptText: String?,
    val fuelReceiptProperties: FuelReceiptProperties?,
    val transactionTime: String,
    val cashierId: String
)
