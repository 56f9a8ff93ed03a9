/*
 * Immutable card-add response holding header, status, payment status, configuration list, card URI
 * and verification type.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AddCustomerCardResponse(
    val messageHeader: MessageHeaderCard,
    val status: StatusCard,
    val configurationDetails: List<String>,
    val paymentStatus: PaymentStatusCard,
    val cardUri: String,
    val verificationType: String
)
