package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

/**
 * There is no no-arg constructor, so Gson skips the defaults and a missing responseStatus reads as
 * false.
 */
data class LoyaltyCardProvisionedResponseDetails(
    @SerializedName("responseStatus")
    val responseStatus: Boolean,
    @SerializedName("enrolledPartner")
    val enrolledPartner: String?, // Optional, may not be present in all responses
    /* Optional error code, may be null if there is no error */
    @SerializedName("errorCode")
    val errorCode: String? = null,
    /* Optional error description, may be null if there is no error */
    @SerializedName("errorDescription")
    val errorDescription: String? = null
)
