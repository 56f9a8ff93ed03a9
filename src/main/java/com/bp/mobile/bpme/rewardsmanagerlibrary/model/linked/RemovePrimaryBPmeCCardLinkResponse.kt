package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import o.withTransactionId

/**
 * responseDetails may be null, so its absence must be handled apart from a false status.
 */
data class RemovePrimaryBPmeCCardLinkResponse(
    @field:withTransactionId(read = "RemovePrimaryBPmeCCardLinkResponse") var responseDetails: ResponseDetails?
)
