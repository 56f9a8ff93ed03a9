package com.bp.mobile.bpme.commonlibrary.api.model.cip

import o.ApiField

/**
 * Only statusCode is required; message and sessionId default to null when absent.
 */
data class CIPCustomerIdentityResponseBody(
    @ApiField(read = "statusCode")
    val statusCode: Int,
    @ApiField(read = "message")
    val message: String? = null,
    @ApiField(read = "sessionId")
    val sessionId: String? = null
)
