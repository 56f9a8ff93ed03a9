package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Response of the Add Credit Card API
 */
internal data class AddCreditCardResponse(
    val startPaymentAccountEnrollmentResponse: StartPaymentAccountEnrollmentResponse
)
