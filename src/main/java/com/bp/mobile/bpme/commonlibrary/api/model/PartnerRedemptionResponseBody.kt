/*
 * Wraps the redemption response, which Gson reads from the JSON key redemptionResponse.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

data class PartnerRedemptionResponseBody(
        @field:SerializedName(value = "redemptionResponse")
        val redemptionResponse: RedemptionResponse
)
