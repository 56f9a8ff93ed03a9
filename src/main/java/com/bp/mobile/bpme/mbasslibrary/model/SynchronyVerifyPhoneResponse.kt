/*
 * Wraps one StartPaymentAccountEnrollmentResponse under continuePaymentAccountEnrollmentResponse;
 * immutable, with no default value.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class SynchronyVerifyPhoneResponse(
    val continuePaymentAccountEnrollmentResponse: StartPaymentAccountEnrollmentResponse
)
