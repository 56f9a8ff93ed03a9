/*
 * Groups one site's acceptance location, tender types, resources and fuel pumps, all mutable.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class SiteDetailsResponse(
    var acceptanceLocation: AcceptanceLocation,
    var tenderTypes: List<TenderType>,
    var siteResources: List<SiteResource>,
    var fuelPumps: List<FuelPump>
)
