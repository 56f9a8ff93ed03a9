package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import o.withTransactionId

/**
 * responseDetails is nullable, so callers must handle a response that carries no details object.
 */
data class CreatePrimaryBPmeCCardLinkResponse(
    @field:withTransactionId(read = "CreatePrimaryBPmeCCardLinkResponse") val responseDetails: ResponseDetails?
)
