/*
 * Carries a Gson-mapped offers reply whose error fields are typed Any and whose offers list may be
 * null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as FieldKey

data class UnEnrolledOffersResponse(
    val errorCode: Any,

    val errorDescription: Any,

    @field:FieldKey(value = "offers")
    val offers: List<UnEnrolledOffers>? = null,

    val responseStatus: Boolean,

    val transactionId: String
)
