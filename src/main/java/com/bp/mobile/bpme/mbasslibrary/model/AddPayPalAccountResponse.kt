/*
 * Immutable PayPal account-add response wrapping one payment account enrollment response.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AddPayPalAccountResponse(
    val startPaymentAccountEnrollmentResponse: StartPaymentAccountEnrollmentResponse
)
