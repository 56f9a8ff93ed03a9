/*
 * Wraps a card update response and treats it as successful when any status detail code equals
 * OLS-201.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class UpdateFuelCardResponse(
    val updateCustomerCardResponse: UpdateCustomerCardResponse
) {
    fun isSuccessCodeValid():Boolean {
        return updateCustomerCardResponse.isSuccessCodeInAvailableArray((SUCCESS_CODE_STATUS))
    }

    companion object {
        val SUCCESS_CODE_STATUS = arrayOf("OLS-201")
    }
}
