/*
 * Success flag and error fields nested in link and remove responses; missing keys keep false or
 * empty defaults.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName

data class ResponseDetails(
    @field:SerializedName(value = "responseStatus") var responseStatus: Boolean = false,
    @field:SerializedName(value = "errorCode") var errorCode: String = "",
    @field:SerializedName(value = "errorDescription") var errorDescription: String = ""
)
