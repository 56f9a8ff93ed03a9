/*
 * Gson model for one scope entry; each property is read from the JSON key of the same name.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as JsonName

data class IDmeScopesDataClass(
    @field:JsonName(value = "active")
    var active: Boolean,
    @field:JsonName(value = "groups")
    var groups: List<Group>,
    @field:JsonName(value = "handle")
    var handle: String,
    @field:JsonName(value = "name")
    var name: String
)
