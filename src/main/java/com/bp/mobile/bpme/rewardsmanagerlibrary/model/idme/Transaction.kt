package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.JsonName

/**
 * Holds the per-group Result list; policy and reference are kept as plain strings.
 */
data class Transaction(
    @field:JsonName(read = "policy")
    var policy: String,
    @field:JsonName(read = "reference")
    var reference: String,
    @field:JsonName(read = "results")
    var results: List<Result>
)
