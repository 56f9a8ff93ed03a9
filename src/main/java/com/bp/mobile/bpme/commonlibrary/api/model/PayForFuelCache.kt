/*
 * Process-wide mutable singleton holding station details and flags for the pay-for-fuel flow, plus
 * assistant-launch state that clearAssistantCache resets.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

object PayForFuelCache {
    var stationTitle: String? = null

    var stationAddress: String? = null
    var stationFullAddress = ""

    var isSiteOnline = false

    var isAmocoFuelBrand = false

    var externalId: String? = null

    var mobileEnabled = false

    var loyaltyEnabled = false

    var isFromGoogleAssistant = false

    var pumpNumberFromAssistant = ""

    var isAssistantFlowStarted = false
    var pffShortcutStartTime = ""

    var isErrorRetrievingCards = false
    /**
     * Resets only the four assistant fields to their defaults; station details and the other flags
     * keep their current values.
     */
    fun clearAssistantCache() {
        isFromGoogleAssistant = false
        pumpNumberFromAssistant = ""
        isAssistantFlowStarted = false
        pffShortcutStartTime = ""
    }
}
