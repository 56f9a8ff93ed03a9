/*
 * Site where a receipt's payment was accepted; only city and name are non-null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class ReceiptAcceptanceLocation(
    var address1: String? = "",
    var city: String = "",
    var name: String = "",
    var storeCode: String? = "",
    var zipCode: String? = "",
)
