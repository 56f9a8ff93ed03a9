/*
 * Combines an account type and a network type to describe a receipt's tender.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ReceiptPaymentTender(
    val paymentAccountType: ReceiptPaymentAccountType,
    val paymentAccountNetworkType: ReceiptPaymentAccountNetworkType
)
