package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Response of the Add Credit Card API
 */
data class AddCreditCardResponse(
    val startPaymentAccountEnrollmentResponse: StartPaymentAccountEnrollmentResponse
)
