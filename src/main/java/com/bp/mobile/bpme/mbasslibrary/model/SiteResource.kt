package com.bp.mobile.bpme.mbasslibrary.model

/**
 * One resource of a site (a pump, a car wash) from the site details response. Only resources with
 * available set to true and some additional data are offered.
 */
data class SiteResource(
    var id: String? = null,
    var name: String? = null,
    var available: Boolean? = null,
    var additionalData: List<AdditionalData>? = null
)
