package com.bp.mobile.bpme.mbasslibrary.model

/**
 * One line of a receipt; only the amount is always present. The item count stays a String.
 */
data class ReceiptItem(
    val amount: Double,
    val categoryDisplayName: String?,
    val otherTransactionTypeDescription: String?,
    val description: String?,
    val itemCount: String?
)
