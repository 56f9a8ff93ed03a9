/*
 * Identifies a loyalty card for a request; Gson writes the sfID property under the JSON key sfId.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as ApiField

data class LoyaltyCardRequestDetails(
    @field:ApiField(value = "sfId")
    val sfID: String,
    @field:ApiField(value = "loyaltyId")
    val loyaltyId: String
)
