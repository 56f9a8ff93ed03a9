/*
 * Holds the nullable ResponseDetails that Gson reads from the RemovePrimaryBPmeCCardLinkResponse
 * JSON key.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName

data class RemovePrimaryBPmeCCardLinkResponse(
    @field:SerializedName(value = "RemovePrimaryBPmeCCardLinkResponse") var responseDetails: ResponseDetails?
)
