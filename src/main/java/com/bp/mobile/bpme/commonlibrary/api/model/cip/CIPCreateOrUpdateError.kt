package com.bp.mobile.bpme.commonlibrary.api.model.cip

import o.withTransactionId

/**
 * Every field is nullable but has no default, so each argument must be passed explicitly.
 */
data class CIPCreateOrUpdateError(
    @field:withTransactionId(read = "duplicateResult") var duplicateResult: String?,
    @field:withTransactionId(read = "message") var message: String?,
    @field:withTransactionId(read = "statusCode") var statusCode: String?,
    @field:withTransactionId(read = "fields") var fields: List<String>?
)
