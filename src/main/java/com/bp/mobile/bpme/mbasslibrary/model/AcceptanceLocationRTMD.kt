package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Every field defaults to an empty string, so an instance can be built with none given.
 */
data class AcceptanceLocationRTMD (
    /**
     * Address of the acceptance location.
     */
    val address1: String = "",
    /**
     * Name of the city
     */
    val city: String = "",
    /**
     *  Name of the acceptance location
     */
    val name: String = "",
    /**
     *  Code that represents the location
     */
    val storeCode: String = "",
    /**
     * Zip code or postal code
     */
    val zipCode: String = ""
)
