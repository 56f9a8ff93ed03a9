package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

import json.JsonKey

/**
 * The body sits under the "GetOffersRequest" key, not its property name.
 */
data class OfferRequest(
    @field:JsonKey(read = "GetOffersRequest")
    val offersRequestBody: OffersRequestBody
)
