/*
 * Maps a JSON reply through Gson annotations; all six fields are nullable, and @JvmField exposes
 * them as plain Java fields.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

data class VerifyOTPResponse(
    @field:SerializedName(value = "errorStatus") @JvmField var errorStatus: String? = null,
    @field:SerializedName(value = "errorDescription") @JvmField var errorDescription: String? = null,
    @field:SerializedName(value = "transactionId") @JvmField var transactionId: String? = null,
    @field:SerializedName(value = "correlationId") @JvmField var correlationId: String? = null,
    @field:SerializedName(value = "suggested-action") @JvmField var suggestedAction: String? = null,
    @field:SerializedName(value = "sessionId") @JvmField var sessionId: String? = null
)
