package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * All fields are nullable and default to null. The read key differs from the property name for
 * suggestedAction, which uses "suggested-action".
 */
data class VerifyOTPResponse(
    @field:withTransactionId(value = "errorStatus") @JvmField var errorStatus: String? = null,
    @field:withTransactionId(value = "errorDescription") @JvmField var errorDescription: String? = null,
    @field:withTransactionId(value = "transactionId") @JvmField var transactionId: String? = null,
    @field:withTransactionId(value = "correlationId") @JvmField var correlationId: String? = null,
    @field:withTransactionId(value = "suggested-action") @JvmField var suggestedAction: String? = null,
    @field:withTransactionId(value = "sessionId") @JvmField var sessionId: String? = null
)
