package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.JsonName

/**
 * Each field is bound by the JSON key in its annotation's read value, not by the property name.
 */
data class IDmeScopesDataClass(
    @field:JsonName(read = "active")
    var active: Boolean,
    @field:JsonName(read = "groups")
    var groups: List<Group>,
    @field:JsonName(read = "handle")
    var handle: String,
    @field:JsonName(read = "name")
    var name: String
)
