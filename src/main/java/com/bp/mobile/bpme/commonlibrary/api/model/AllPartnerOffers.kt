package com.bp.mobile.bpme.commonlibrary.api.model

import support.JsonKey

/**
 * status is the only field without a default, so it must always be passed; it is read from
 * "responseStatus", and the list from "offers".
 */
data class AllPartnerOffers(@JsonKey(read = "errorCode") var errorCode: String? = null,
                            @JsonKey(read = "errorDescription") var errorDescription: String? = null,
                            @JsonKey(read = "responseStatus") var status: Boolean?,
                            @JsonKey(read = "transactionId") var transactionId: String? = null,
                            @JsonKey(read = "offers") var listOfAllPartnerOffers: List<AllPartnerOffer>? = null)
