package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.JsonName

/**
 * Data-class equality covers all three vars, so changing one after use as a key changes hashCode.
 */
data class Result(
    @field:JsonName(read = "codes")
    var codes: List<String>,
    @field:JsonName(read = "group")
    var group: String,
    @field:JsonName(read = "verified")
    var verified: Boolean
)
