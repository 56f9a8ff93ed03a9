/*
 * Gson-mapped pair of handle and name strings, each read from the JSON key of the same name.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as JsonName

data class Subgroup(
    @field:JsonName(value = "handle")
    var handle: String,
    @field:JsonName(value = "name")
    var name: String
)
