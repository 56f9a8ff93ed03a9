/*
 * Unverified card-add response that only wraps the customer card response.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AddUnverifiedCardResponse(
    val addCustomerCardResponse: AddCustomerCardResponse
)
