/*
 * Wraps a LinkedCardRequestBody so Gson writes it under the CreatePrimaryBPmeCCardLinkRequest JSON
 * key.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName

data class CreatePrimarybpmeCCardLink(
    @field:SerializedName(value = "CreatePrimaryBPmeCCardLinkRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
