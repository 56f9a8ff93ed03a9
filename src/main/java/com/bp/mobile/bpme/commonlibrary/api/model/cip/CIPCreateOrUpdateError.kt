package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * Every field is nullable but has no default, so each argument must be passed explicitly.
 */
data class CIPCreateOrUpdateError(
    @field:withTransactionId(value = "duplicateResult") var duplicateResult: String?,
    @field:withTransactionId(value = "message") var message: String?,
    @field:withTransactionId(value = "statusCode") var statusCode: String?,
    @field:withTransactionId(value = "fields") var fields: List<String>?
)
