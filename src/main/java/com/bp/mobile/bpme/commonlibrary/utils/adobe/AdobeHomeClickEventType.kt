/*
 * Names the home-screen click targets, each holding the string it reports as value. Fixed tiles
 * and buttons are singleton objects. CMSTile takes its string at runtime.
 */
package com.bp.mobile.bpme.commonlibrary.utils.adobe

sealed class AdobeHomeClickEventType(val value: String) {
    /**
     * tileValue becomes value unchanged. As a data class, two CMSTiles with the same tileValue are
     * equal.
     */
    data class CMSTile(val tileValue: String) : AdobeHomeClickEventType(tileValue)
    object PayForFuelTile : AdobeHomeClickEventType(value = "pay_for_fuel_tile")
    object StationFinderTile : AdobeHomeClickEventType(value = "station_finder_tile")
    object RewardsProgressTile : AdobeHomeClickEventType(value = "rewards_progress_tile")
    object RewardsSelectTile : AdobeHomeClickEventType(value = "rewards_select_tile")
    object PriceMatchTile : AdobeHomeClickEventType(value = "price_match_tile")
    object EnableLocationServicesTile :
        AdobeHomeClickEventType(value = "enable_location_services_tile")

    object AddPaymentMethodTile : AdobeHomeClickEventType(value = "add_payment_method_tile")
    /**
     * The reported string is "everyday_favorites_tile", spelled out rather than the object name.
     */
    object EDFTile: AdobeHomeClickEventType(value = "everyday_favorites_tile")
    object VerifyEmailMethodTile : AdobeHomeClickEventType(value = "verify_email_method_tile")
    object AddPaymentMethodPFFButton :
        AdobeHomeClickEventType(value = "add_payment_method_pff_button")

    object StationFinderPFFButton : AdobeHomeClickEventType(value = "station_finder_pff_button")
    /**
     * The reported value, "community_support_tile", does not follow this object's name. Code that
     * matches on strings must use the value.
     */
    object IDmeTile : AdobeHomeClickEventType(value = "community_support_tile")
}
