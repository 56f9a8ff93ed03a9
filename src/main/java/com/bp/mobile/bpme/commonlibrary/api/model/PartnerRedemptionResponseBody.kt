package com.bp.mobile.bpme.commonlibrary.api.model

import shared.withTransactionId

/**
 * The read value repeats the property name; keep both in step when renaming.
 */
data class PartnerRedemptionResponseBody(
        @field:withTransactionId(read = "redemptionResponse")
        val redemptionResponse: RedemptionResponse
)
