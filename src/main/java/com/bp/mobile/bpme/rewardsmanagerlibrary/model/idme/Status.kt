package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.JsonName

/**
 * Unlike Result, subgroups here are plain strings, not Subgroup objects.
 */
data class Status(
    @field:JsonName(read = "group")
    var group: String,
    @field:JsonName(read = "subgroups")
    var subgroups: List<String>,
    @field:JsonName(read = "verified")
    var verified: Boolean
)
