package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import o.withTransactionId

/**
 * responseDetails is a nullable var, so check it for null before reading its status.
 */
data class RemoveLinkedCCResponse(
    @field:withTransactionId(read = "RemoveLinkedCCResponse") var responseDetails: ResponseDetails?
)
