package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

/**
 * One consent sent when adding consents: the same fields as RequestDataUpdate without a consent id.
 */
data class ConsentRequestData(
    var consentType: String? = null,
    var accepted: Boolean? = null,
    var version: String? = null,
    @field:SerializedName("channel") var channelList: List<String>? = null
)
