package com.bp.mobile.bpme.commonlibrary.api.model

import shared.ApiField

/**
 * Only responseStatus is required; both error fields default to null.
 */
data class LoyaltyCardRemovalResponseDetails(
    @field:ApiField(read = "responseStatus")
    val responseStatus: Boolean,
    @field:ApiField(read = "errorCode")
    val errorCode: String? = null,
    @field:ApiField(read = "errorDescription")
    val errorDescription: String? = null
)
