package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * The read string is "CreatePrimaryBPmeCCardLinkRequest", not the class name, and renaming the
 * class leaves it unchanged.
 */
data class CreatePrimarybpmeCCardLink(
    @field:withTransactionId(value = "CreatePrimaryBPmeCCardLinkRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
