/*
 * Gson writes the request details under the single JSON key "loyaltyCardProvisionedRequest".
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

data class LoyaltyCardProvisionedRequest(
    @SerializedName(value = "loyaltyCardProvisionedRequest")
    val loyaltyCardRequest: LoyaltyCardRequestDetails
)
