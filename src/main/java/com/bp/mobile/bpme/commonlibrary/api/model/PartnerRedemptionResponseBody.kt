package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * The read value repeats the property name; keep both in step when renaming.
 */
data class PartnerRedemptionResponseBody(
        @field:withTransactionId(value = "redemptionResponse")
        val redemptionResponse: RedemptionResponse
)
