package com.bp.mobile.bpme.commonlibrary.api.model

import shared.withTransactionId

/**
 * The read value repeats the property name; keep both in step when renaming.
 */
data class PartnerRedemptionRequestBody(
        @field:withTransactionId(read = "redemptionRequest")
        val redemptionRequest: RedemptionRequest
)
