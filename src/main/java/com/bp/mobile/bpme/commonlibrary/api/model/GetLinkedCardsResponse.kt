/*
 * Gson maps the JSON key GetLinkedCardsResponse onto linkedCardList, which may be null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName

data class GetLinkedCardsResponse(
    @JsonName(value = "GetLinkedCardsResponse")
    var linkedCardList: LinkedCards?
)
