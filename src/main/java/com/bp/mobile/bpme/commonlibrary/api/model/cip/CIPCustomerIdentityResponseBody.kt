/*
 * One identity update result as Gson reads it: a numeric statusCode plus an optional message and
 * sessionId.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName as ApiField

data class CIPCustomerIdentityResponseBody(
    @ApiField(value = "statusCode")
    val statusCode: Int,
    @ApiField(value = "message")
    val message: String? = null,
    @ApiField(value = "sessionId")
    val sessionId: String? = null
)
