/*
 * Gson reads the JSON key PromoAcknowledgementResponse into one nullable field that holds the
 * start-challenge reply.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import com.bp.mobile.bpme.commonlibrary.api.model.PromoAcknowledgement
import com.google.gson.annotations.SerializedName as ResponseField

data class StartChallengeResponse(
    @field:ResponseField(value = "PromoAcknowledgementResponse")
    var startChallengeResponse: PromoAcknowledgement? = null
)
