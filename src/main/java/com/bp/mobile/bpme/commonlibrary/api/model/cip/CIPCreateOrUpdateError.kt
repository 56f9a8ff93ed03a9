/*
 * A Gson-mapped error body with a duplicate result, a message, a status code kept as a string, and
 * a string list under fields; each may be null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName

data class CIPCreateOrUpdateError(
    @field:SerializedName(value = "duplicateResult") var duplicateResult: String?,
    @field:SerializedName(value = "message") var message: String?,
    @field:SerializedName(value = "statusCode") var statusCode: String?,
    @field:SerializedName(value = "fields") var fields: List<String>?
)
