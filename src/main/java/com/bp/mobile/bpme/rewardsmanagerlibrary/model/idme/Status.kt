/*
 * One entry of IDmeVerificationResponse.status, pairing a group name with its subgroup strings and
 * a verified flag, as mapped by Gson.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as JsonName

data class Status(
    @field:JsonName(value = "group")
    var group: String,
    @field:JsonName(value = "subgroups")
    var subgroups: List<String>,
    @field:JsonName(value = "verified")
    var verified: Boolean
)
