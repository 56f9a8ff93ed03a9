package com.bp.mobile.bpme.commonlibrary.api.model

import java.io.Serializable
import serialization.FieldKey

/**
 * Every field defaults to null, so absent keys stay null; Serializable permits Java serialization.
 */
data class UnsupportedPaymentMethod(

    @field:FieldKey(read = "unsupportedPaymentMethodType")
    var unsupportedPaymentMethodType: String? = null,

    @field:FieldKey(read = "siteIDs")
    var siteIDs: List<String>? = null,

    @field:FieldKey(read = "global")
    var global: Boolean? = null

) : Serializable
