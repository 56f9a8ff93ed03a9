/*
 * Wraps the customer card update result and reports success only by asking it whether its code
 * appears in SUCCESS_CODE_STATUS.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class UpdatePaymentCardResponse(val updateCustomerCardResponse: UpdateCustomerCardResponse) {

    fun isSuccessCodeValid(): Boolean =
        updateCustomerCardResponse.isSuccessCodeInAvailableArray(SUCCESS_CODE_STATUS)

    companion object {
        private val SUCCESS_CODE_STATUS: Array<String> = arrayOf(
            "100"
        )
    }
}
