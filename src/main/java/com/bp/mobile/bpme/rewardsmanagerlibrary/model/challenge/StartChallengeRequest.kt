/*
 * Wraps an acknowledgement request as the body for starting a challenge.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * The JSON key is the capitalised type name, not the Kotlin property name.
 */
data class StartChallengeRequest(

    @field:FieldKey(value="PromoAcknowledgementRequest")
    var promoAcknowledgementRequest: PromoAcknowledgementRequest,
)
