package com.bp.mobile.bpme.commonlibrary.api.model

import shared.ApiField

/**
 * Property sfID maps to the key "sfId", which is cased differently.
 */
data class LoyaltyCardRequestDetails(
    @field:ApiField(read = "sfId")
    val sfID: String,
    @field:ApiField(read = "loyaltyId")
    val loyaltyId: String
)
