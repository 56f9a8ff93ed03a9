/*
 * One entry of Transaction.results, giving a group name, its code strings and a verified flag,
 * each filled by Gson from the matching key.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as JsonName

data class Result(
    @field:JsonName(value = "codes")
    var codes: List<String>,
    @field:JsonName(value = "group")
    var group: String,
    @field:JsonName(value = "verified")
    var verified: Boolean
)
