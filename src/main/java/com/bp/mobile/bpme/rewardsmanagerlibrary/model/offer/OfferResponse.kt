package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

import json.JsonKey

/**
 * Payload is read from "GetOffersResponse" and defaults to null, so callers must handle it
 * missing.
 */
data class OfferResponse(

    @field:JsonKey(read = "GetOffersResponse")
    var offerResponse: Rewards? = null
)
