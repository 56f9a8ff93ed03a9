/*
 * Unwraps a partner offer response by mapping the JSON key partnerOffersResponse onto a
 * PartnerOffersResponse field.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as ApiField

data class PartnerOfferResponseBody(
    @field:ApiField(value = "partnerOffersResponse")
    val partnerOffersResponse: PartnerOffersResponse
)
