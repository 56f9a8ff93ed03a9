package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * The read value repeats the property name; keep both in step when renaming.
 */
data class PartnerRedemptionRequestBody(
        @field:withTransactionId(value = "redemptionRequest")
        val redemptionRequest: RedemptionRequest
)
