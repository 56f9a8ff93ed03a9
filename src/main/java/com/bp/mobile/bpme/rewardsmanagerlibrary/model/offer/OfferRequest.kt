/*
 * Wraps the offers request body so Gson writes it under GetOffersRequest.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

import com.google.gson.annotations.SerializedName as JsonKey

data class OfferRequest(
    @field:JsonKey(value = "GetOffersRequest")
    val offersRequestBody: OffersRequestBody
)
