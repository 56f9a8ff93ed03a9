/*
 * Holds mutable fuel-access settings whose zero, false or empty defaults let an instance be
 * created bare and filled in field by field.
 */
package com.bp.mobile.bpme.mbasslibrary.model.transactions

import com.bp.mobile.bpme.mbasslibrary.model.SiteResource

data class FuelAccessDetail(
    var fixedAmount: Double = 0.0,
    var printReceipt: Boolean = false,
    var pumpNumber: String = "",
    var acceptanceLocationExternalId: String = "",
    var acceptanceLocationUri: String = "",
    var acceptancePartnertUri: String = "",
    var selectedSiteResources: List<SiteResource> = listOf()
)
