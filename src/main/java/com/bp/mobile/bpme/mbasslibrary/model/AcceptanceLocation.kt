package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Where a site accepts payment: the location's URI and the currency it takes.
 */
class AcceptanceLocation(
    @JvmField var uri: String? = null,
    @JvmField var currencyCode: String? = null,
)
