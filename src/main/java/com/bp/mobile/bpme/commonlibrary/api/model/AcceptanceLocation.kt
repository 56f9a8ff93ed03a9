/*
 * Mutable holder for a store's address; only storeCode is non-nullable.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class AcceptanceLocation(
    var address1: String? = "",
    var city: String? = "",
    var name: String? = "",
    var storeCode: String = "",
    var zipCode: String? = "",
)
