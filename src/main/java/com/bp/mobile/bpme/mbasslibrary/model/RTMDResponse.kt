/*
 * Wraps one nullable metadata request that Gson maps from a JSON key spelled differently from the
 * property name.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.google.gson.annotations.SerializedName

data class RTMDResponse(
    @field:SerializedName(value = "RetrieveMobileTransactionMetadataRequest")
    @JvmField var retrieveMobileTransactionMetadataRequest: RetrieveMobileTransactionMetadataRequest? = null
)
