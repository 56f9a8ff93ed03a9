package com.bp.mobile.bpme.mbasslibrary.model

import o.withTransactionId

/**
 * The request defaults to null, so readers must handle its absence.
 */
data class RTMDResponse(
    @field:withTransactionId(read = "RetrieveMobileTransactionMetadataRequest")
    val retrieveMobileTransactionMetadataRequest: RetrieveMobileTransactionMetadataRequest? = null
)
