package com.bp.mobile.bpme.commonlibrary.api.model

import serialization.FieldKey

/**
 * Only offers has a default, so a missing offers key leaves it null.
 */
data class UnEnrolledOffersResponse(
    val errorCode: Any,

    val errorDescription: Any,

    @field:FieldKey(read = "offers")
    val offers: List<UnEnrolledOffers>? = null,

    val responseStatus: Boolean,

    val transactionId: String
)
