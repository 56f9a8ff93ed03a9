/*
 * Pairs a card number string with the payment tender that receipts display.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ReceiptPaymentInstrument(
    val maskedCardNumber: String,
    val paymentTender: ReceiptPaymentTender
)
