/*
 * Holds loyaltyId and sfId; with no SerializedName, Gson uses these property names as keys by
 * default.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

data class LinkedCardRequestBody(
    val loyaltyId: String,
    val sfId: String
)
