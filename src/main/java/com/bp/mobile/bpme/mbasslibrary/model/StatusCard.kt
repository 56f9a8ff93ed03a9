package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Status of a card enrolment, a code with its description, as PaymentStatusCard is for the payment.
 */
data class StatusCard(
    val code: String,
    val description: String
)
