/*
 * Enumerates network types, each carrying a fixed string in value that differs from the constant's
 * own name.
 */
package com.bp.mobile.bpme.mbasslibrary.model

enum class NetworkTypes(val value: String) {
    FUEL_CARD_NETWORK_TYPE("Fuel_BPPlus"),
    FREEBEES_CARD_NETWORK_TYPE("Loyalty_FreeBeesLoyalty"),
    IDEAL_CARD_NETWORK_TYPE("IDEAL_IDEAL"),
    REWARD_CARD_NETWORK_TYPE("Loyalty_PBPOINTS"),
    PAY_PAL_NETWORK_TYPE("PayPal_PayPal"),
    US_LOYALTY("Loyalty_Driver")
}
