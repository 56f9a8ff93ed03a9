/*
 * Lists the station finder buttons whose clicks are reported, and each object carries the fixed
 * string sent as its event value.
 */
package com.bp.mobile.bpme.commonlibrary.utils.adobe

sealed class AdobeStationFinderClickEventType(val value: String) {
    object CurrentLocation: AdobeStationFinderClickEventType("current_location_button")

    object SearchNearby: AdobeStationFinderClickEventType("search_nearby_button")

    object StationsList: AdobeStationFinderClickEventType("stations_list_button")

    object StationsFilters: AdobeStationFinderClickEventType("stations_filters_button")
}
