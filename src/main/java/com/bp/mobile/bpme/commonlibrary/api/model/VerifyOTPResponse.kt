package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * All fields are nullable and default to null. The read key differs from the property name for
 * suggestedAction, which uses "suggested-action".
 */
data class VerifyOTPResponse(
    @field:withTransactionId(value = "errorStatus") val errorStatus: String? = null,
    @field:withTransactionId(value = "errorDescription") val errorDescription: String? = null,
    @field:withTransactionId(value = "transactionId") val transactionId: String? = null,
    @field:withTransactionId(value = "correlationId") val correlationId: String? = null,
    @field:withTransactionId(value = "suggested-action") val suggestedAction: String? = null,
    @field:withTransactionId(value = "sessionId") val sessionId: String? = null
)
