/*
 * Gson reads the GetOffersResponse object into Rewards, and offerResponse stays null when that key
 * is absent.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

import com.google.gson.annotations.SerializedName as JsonKey

data class OfferResponse(

    @field:JsonKey(value = "GetOffersResponse")
    var offerResponse: Rewards? = null
)
