package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import serialization.FieldKey

/**
 * The nested request is read under the capitalised key PromoAcknowledgementRequest, unlike the
 * camel-case keys elsewhere.
 */
data class StartChallengeRequest(

    @field:FieldKey(read="PromoAcknowledgementRequest")
    var promoAcknowledgementRequest: PromoAcknowledgementRequest,
)
