package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import o.withTransactionId

/**
 * This request carries the same LinkedCardRequestBody shape as the create-primary request.
 */
data class RemoveLinkedCCRequest(
    @field:withTransactionId(read = "RemoveLinkedCCRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
