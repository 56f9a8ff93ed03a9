/*
 * Wraps one redemption request under the JSON key redemptionRequest for Gson serialization.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

data class PartnerRedemptionRequestBody(
        @field:SerializedName(value = "redemptionRequest")
        val redemptionRequest: RedemptionRequest
)
