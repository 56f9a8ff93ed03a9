package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Body of the linked cards response: whether the call succeeded and the cards linked to the
 * account. Both are null when the API leaves them out.
 */
data class LinkedCards(
    @JsonName(value = "responseStatus")
    var responseStatus: Boolean? = null,
    @JsonName(value = "linkedCards")
    var linkedCards: List<LinkedCard>? = null
)
