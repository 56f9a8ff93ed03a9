/*
 * Gson model for a verification reply: attributes and status arrive as JSON arrays, and
 * transaction arrives as one nested Transaction object.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as JsonName

data class IDmeVerificationResponse(
    @field:JsonName(value = "attributes")
    var attributes: List<Attribute>,
    @field:JsonName(value = "status")
    var status: List<Status>,
    @field:JsonName(value = "transaction")
    var transaction: Transaction
)
