package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.JsonName

/**
 * Verification outcome appears twice: per-group status here, and per-group results inside
 * transaction.
 */
data class IDmeVerificationResponse(
    @field:JsonName(read = "attributes")
    var attributes: List<Attribute>,
    @field:JsonName(read = "status")
    var status: List<Status>,
    @field:JsonName(read = "transaction")
    var transaction: Transaction
)
