/*
 * Gson-mapped reply to a customer identity update; the phone and email results are each nullable,
 * so either may be absent.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName as ApiField

data class CIPCustomerIdentityResponse(
    @ApiField(value = "phoneNumberUpdate")
    val phoneNumberUpdate: CIPCustomerIdentityResponseBody?,
    @ApiField(value = "emailUpdate")
    val emailUpdate: CIPCustomerIdentityResponseBody?
)
