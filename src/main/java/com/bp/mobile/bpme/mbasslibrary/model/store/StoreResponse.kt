/*
 * Models one store returned by a lookup and turns its raw data into typed values. The distance
 * string is parsed with a 0.0 fallback, and each attribute getter reads the first provider's
 * free-form attributes by a key from CustomStoreAttributes, comparing flag values
 * case-insensitively. Every getter except storeDistance indexes providers[0], so providers must be
 * non-empty.
 */
package com.bp.mobile.bpme.mbasslibrary.model.store

import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.EXTERNAL_ID
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.FUEL_BRAND
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.FUEL_BRAND_AMOCO
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.IS_BP_OWNED_STORE
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.IS_SITE_ONLINE
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.LOYALTY_SUPPORTED
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.MOBILE_ENABLED
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes.Companion.SUPPORTED_TRUE
import o.StoreAttributeUtils

data class StoreResponse(
    var name: String,
    var address: Address,
    var providers: MutableList<Providers> = mutableListOf(),
    private var distance: String?
) {

    /**
     * A null distance gives 0.0, and so does unparsable text: "2.5" returns 2.5, while "n/a"
     * throws NumberFormatException and returns 0.0.
     */
    fun storeDistance(): Double {
        return try {
            distance?.toDouble() ?: run { 0.0 }
        } catch (ex: NumberFormatException) {
            0.0
        }
    }

    /**
     * Returns the raw attribute string for the external id key, with no comparison applied.
     */
    fun getExternalId(): String {
        return StoreAttributeUtils.getCustomAttribute(
            providers[0].customAttributes,
            EXTERNAL_ID
        )
    }

    fun getMobileEnabled(): Boolean {
        return StoreAttributeUtils.getCustomAttribute(
            providers[0].customAttributes,
            MOBILE_ENABLED
        ).equals(SUPPORTED_TRUE, true)
    }

    fun getLoyaltySupported(): Boolean {
        return StoreAttributeUtils.getCustomAttribute(
            providers[0].customAttributes,
            LOYALTY_SUPPORTED
        ).equals(SUPPORTED_TRUE, true)
    }

    /**
     * True when the fuel brand attribute equals "AM" ignoring case, so "am" and "Am" also match.
     */
    fun getIsAmocoFuelBrand(): Boolean {
        return StoreAttributeUtils.getCustomAttribute(
            providers[0].customAttributes,
            FUEL_BRAND
        ).equals(FUEL_BRAND_AMOCO, true)
    }

    /**
     * Radius comes from the first provider's services, which may be null, not from its attributes.
     */
    fun getRadius(): Double = StoreAttributeUtils.getRadius(providers[0].services)

    fun getIsBpOwnedStore(): Boolean {
        return StoreAttributeUtils.getCustomAttribute(providers[0].customAttributes, IS_BP_OWNED_STORE).equals(SUPPORTED_TRUE, true)
    }

    fun getIsSiteOnline(): Boolean {
        return StoreAttributeUtils.getCustomAttribute(providers[0].customAttributes, IS_SITE_ONLINE).equals(SUPPORTED_TRUE, true)
    }
}
