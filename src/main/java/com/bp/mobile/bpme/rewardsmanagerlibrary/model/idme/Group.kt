/*
 * Gson model of a group with a handle, a display name and its nested Subgroup list, each bound to
 * its JSON key by SerializedName.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName(value = "handle")
    var handle: String,
    @SerializedName(value = "name")
    var name: String,
    @SerializedName(value = "subgroups")
    var subgroups: List<Subgroup>
)
