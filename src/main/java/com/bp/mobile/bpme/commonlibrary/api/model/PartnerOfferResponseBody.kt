package com.bp.mobile.bpme.commonlibrary.api.model

import shared.ApiField

/**
 * Wraps the single object read from the "partnerOffersResponse" key.
 */
data class PartnerOfferResponseBody(
    @field:ApiField(read = "partnerOffersResponse")
    val partnerOffersResponse: PartnerOffersResponse
)
