package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import o.withTransactionId

/**
 * The read string is "CreatePrimaryBPmeCCardLinkRequest", not the class name, and renaming the
 * class leaves it unchanged.
 */
data class CreatePrimarybpmeCCardLink(
    @field:withTransactionId(read = "CreatePrimaryBPmeCCardLinkRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
