/*
 * Wraps a response status and tests its detail codes against accepted success codes.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class UpdateCustomerCardResponse(
    val status: Status
) {
    /**
     * Returns true at the first exact match; an empty array or empty detail list yields false.
     */
    fun isSuccessCodeInAvailableArray(successCodeStatusArray: Array<String>):Boolean {
        successCodeStatusArray.map {successCoodeItem ->
            status.statusDetails.map{ itemStatusDetails ->
                if (itemStatusDetails.statusCode == successCoodeItem) {
                   return@isSuccessCodeInAvailableArray true
                }
            }
        }
       return false
    }
}
