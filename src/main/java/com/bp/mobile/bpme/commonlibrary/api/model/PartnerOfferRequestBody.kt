/*
 * Wraps a PartnerOfferRequest so it serializes under the JSON key partnerOffersRequest, which is
 * plural unlike the property.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as ApiField

data class PartnerOfferRequestBody(
    @field:ApiField(value = "partnerOffersRequest")
    val partnerOfferRequest: PartnerOfferRequest
)
