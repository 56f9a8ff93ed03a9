package com.bp.mobile.bpme.commonlibrary.api.model

import shared.ApiField

/**
 * Property partnerOfferRequest maps to the plural key "partnerOffersRequest".
 */
data class PartnerOfferRequestBody(
    @field:ApiField(read = "partnerOffersRequest")
    val partnerOfferRequest: PartnerOfferRequest
)
