/*
 * Wraps a payment account enrollment response and exposes a success check against one accepted
 * status code.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AddFuelCardResponse(
    val startPaymentAccountEnrollmentResponse: StartPaymentAccountEnrollmentResponse
) {
    companion object {
        private val SUCCESS_CODE_STATUS = arrayOf("OLS-202")
    }

    /**
     * Delegates to the wrapped response, passing the one-element accepted-code array.
     */
    fun isSuccessCodeValid() =
        startPaymentAccountEnrollmentResponse.isSuccessCodeInAvailableArray(
            SUCCESS_CODE_STATUS
        )
}
