/*
 * Holds one key/value pair from a store's attribute list; the companion holds the keys and
 * expected values that StoreResponse looks up and compares against.
 */
package com.bp.mobile.bpme.mbasslibrary.model.store

data class CustomStoreAttributes(
    var key: String,
    var value: String
) {

    companion object {
        //Constants for Custom Attributes
        const val EXTERNAL_ID = "externalId"
        const val MOBILE_ENABLED = "MobileEnabled"
        const val LOYALTY_SUPPORTED = "LoyaltySupported"
        const val FUEL_BRAND = "FuelBrand"
        const val FUEL_BRAND_AMOCO = "AM"
        const val IS_BP_OWNED_STORE = "isGSS"
        const val IS_SITE_ONLINE = "isSiteOnline"
        /**
         * Flag attributes are compared to this ignoring case, so "true" also matches.
         */
        const val SUPPORTED_TRUE = "TRUE"
    }
}
