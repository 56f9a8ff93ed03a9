/*
 * Wraps a LinkedCardRequestBody so Gson writes it under the RemovePrimaryBPmeCCardLinkRequest JSON
 * key.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName

data class RemovePrimaryBPmeCCardLinkRequest(
    @field:SerializedName(value = "RemovePrimaryBPmeCCardLinkRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
