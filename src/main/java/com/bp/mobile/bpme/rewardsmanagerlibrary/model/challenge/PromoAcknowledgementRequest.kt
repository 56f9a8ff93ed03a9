/*
 * Request body that ties an sfId to a promoCode for acknowledging a promotion.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Both fields default to empty strings and are var, so the request can be built empty and filled
 * later.
 */
data class PromoAcknowledgementRequest(

    @field:FieldKey(value="sfId")
    var sfId: String = "",

    @field:FieldKey(value="promoCode")
    var promoCode: String = "",
)
