/*
 * Unverified loyalty-add response wrapping one payment account enrollment response.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AddUnverifiedLoyaltyResponse(
    val startPaymentAccountEnrollmentResponse: StartPaymentAccountEnrollmentResponse
)
