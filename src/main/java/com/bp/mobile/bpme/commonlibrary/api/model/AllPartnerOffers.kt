/*
 * Holds a partner-offers response parsed with Gson. Each JSON key maps to a property through the
 * SerializedName annotation, imported under the alias JsonKey.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only status has no default, so code that builds this object must pass it. The JSON keys
 * "responseStatus" and "offers" fill properties with different names.
 */
data class AllPartnerOffers(@JsonKey(value = "errorCode") var errorCode: String? = null,
                            @JsonKey(value = "errorDescription") var errorDescription: String? = null,
                            @JsonKey(value = "responseStatus") var status: Boolean?,
                            @JsonKey(value = "transactionId") var transactionId: String? = null,
                            @JsonKey(value = "offers") var listOfAllPartnerOffers: List<AllPartnerOffer>? = null)
