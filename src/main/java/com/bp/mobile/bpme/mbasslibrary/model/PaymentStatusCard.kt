package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Two cards are equal only when both code and description match.
 */
data class PaymentStatusCard(
    val code: String, // Status code
    val description: String // Status description
)
