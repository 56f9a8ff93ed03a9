/*
 * Wraps a cancel-enrollment status and checks its details for a success code.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class CancelPaymentAccountEnrollmentResponse(
        var status: Status
){

    companion object {
        const val STATUS_CODE_SUCCESS = "100"
    }

    /**
     * Returns true on the first detail whose code is "100"; an empty details list gives false.
     */
    fun isStatusCode100(): Boolean {
        for (detail in status.statusDetails) {
            if (detail.statusCode == STATUS_CODE_SUCCESS) {
                return true
            }
        }
        return false
    }
}
