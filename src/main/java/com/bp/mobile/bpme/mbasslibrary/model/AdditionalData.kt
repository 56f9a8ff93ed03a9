package com.bp.mobile.bpme.mbasslibrary.model

/**
 * One key/value entry sent with a card or enrolment request. Both default to null, so an entry can
 * be built empty and filled in afterwards.
 */
data class AdditionalData(
    var key: String? = null,
    var value: String? = null
)
