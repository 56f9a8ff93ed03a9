/*
 * Wraps a cancel-enrollment response and passes its success check through to it.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class CancelPhoneVerificationResponse(
        @JvmField var cancelPaymentAccountEnrollmentResponse: CancelPaymentAccountEnrollmentResponse
){
    /**
     * Lets callers construct without arguments by building the nested response around a default
     * Status.
     */
    constructor() : this(CancelPaymentAccountEnrollmentResponse(Status()))

    fun isCancelWithSuccess(): Boolean {
       return cancelPaymentAccountEnrollmentResponse.isStatusCode100()
    }
}
