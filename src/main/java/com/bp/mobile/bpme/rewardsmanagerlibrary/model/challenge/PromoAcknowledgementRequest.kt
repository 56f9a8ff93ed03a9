package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import serialization.FieldKey

/**
 * Both fields are vars defaulting to empty strings, so an instance can be built empty and filled
 * later.
 */
data class PromoAcknowledgementRequest(

    @field:FieldKey(read="sfId")
    var sfId: String = "",

    @field:FieldKey(read="promoCode")
    var promoCode: String = "",
)
