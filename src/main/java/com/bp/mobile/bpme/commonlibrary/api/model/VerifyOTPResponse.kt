package com.bp.mobile.bpme.commonlibrary.api.model

import o.withTransactionId

/**
 * All fields are nullable and default to null. The read key differs from the property name for
 * suggestedAction, which uses "suggested-action".
 */
data class VerifyOTPResponse(
    @field:withTransactionId(read = "errorStatus") val errorStatus: String? = null,
    @field:withTransactionId(read = "errorDescription") val errorDescription: String? = null,
    @field:withTransactionId(read = "transactionId") val transactionId: String? = null,
    @field:withTransactionId(read = "correlationId") val correlationId: String? = null,
    @field:withTransactionId(read = "suggested-action") val suggestedAction: String? = null,
    @field:withTransactionId(read = "sessionId") val sessionId: String? = null
)
