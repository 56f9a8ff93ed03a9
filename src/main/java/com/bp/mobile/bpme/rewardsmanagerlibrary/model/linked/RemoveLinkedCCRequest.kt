package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * This request carries the same LinkedCardRequestBody shape as the create-primary request.
 */
data class RemoveLinkedCCRequest(
    @field:withTransactionId(value = "RemoveLinkedCCRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
