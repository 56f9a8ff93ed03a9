package com.bp.mobile.bpme.commonlibrary.api.model.cip

import o.ApiField

/**
 * Either update may be missing from a response, so both are nullable.
 */
data class CIPCustomerIdentityResponse(
    @ApiField(read = "phoneNumberUpdate")
    val phoneNumberUpdate: CIPCustomerIdentityResponseBody?,
    @ApiField(read = "emailUpdate")
    val emailUpdate: CIPCustomerIdentityResponseBody?
)
