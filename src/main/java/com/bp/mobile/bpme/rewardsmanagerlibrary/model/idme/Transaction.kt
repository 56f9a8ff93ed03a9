/*
 * Nested transaction object of IDmeVerificationResponse; Gson fills the policy and reference
 * strings and decodes the results array into Result entries.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as JsonName

data class Transaction(
    @field:JsonName(value = "policy")
    var policy: String,
    @field:JsonName(value = "reference")
    var reference: String,
    @field:JsonName(value = "results")
    var results: List<Result>
)
