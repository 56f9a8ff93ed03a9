package com.bp.mobile.bpme.commonlibrary.api.model

import shared.JsonName

/**
 * The list is mapped from the GetLinkedCardsResponse key and is nullable with no default, so
 * callers must handle null.
 */
data class GetLinkedCardsResponse(
    @JsonName(name = "GetLinkedCardsResponse")
    var linkedCardList: LinkedCards?
)
