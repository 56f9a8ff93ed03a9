package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import o.withTransactionId

/**
 * This uses the same body type as RemoveLinkedCCRequest, differing only in the wrapper class and
 * its read string.
 */
data class RemovePrimaryBPmeCCardLinkRequest(
    @field:withTransactionId(read = "RemovePrimaryBPmeCCardLinkRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
