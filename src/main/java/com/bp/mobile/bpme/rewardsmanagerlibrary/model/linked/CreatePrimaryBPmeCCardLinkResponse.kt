/*
 * Wraps the nullable ResponseDetails that Gson reads from the CreatePrimaryBPmeCCardLinkResponse
 * JSON key.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName

data class CreatePrimaryBPmeCCardLinkResponse(
    @field:SerializedName(value = "CreatePrimaryBPmeCCardLinkResponse") val responseDetails: ResponseDetails?
)
