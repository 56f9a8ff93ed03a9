package com.bp.mobile.bpme.commonlibrary.model

import java.io.Serializable

import o.withTransactionId

/**
 * Every property has a default, so a no-argument constructor exists; null differs from empty.
 */
data class GlobalAppPilotSites(
    @field:withTransactionId(read = "siteIDs")
    var globalAppSiteIds: List<String>? = null
) : Serializable
