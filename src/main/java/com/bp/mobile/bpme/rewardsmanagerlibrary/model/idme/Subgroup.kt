package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.JsonName

/**
 * Same handle and name shape as IDmeScopesDataClass, without active or groups.
 */
data class Subgroup(
    @field:JsonName(read = "handle")
    var handle: String,
    @field:JsonName(read = "name")
    var name: String
)
