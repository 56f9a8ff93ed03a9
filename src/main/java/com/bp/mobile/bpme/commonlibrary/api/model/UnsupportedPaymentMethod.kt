/*
 * Pairs a payment method type with site IDs and a global flag, all nullable and mutable.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as FieldKey

data class UnsupportedPaymentMethod(

    @field:FieldKey(value = "unsupportedPaymentMethodType")
    @JvmField var unsupportedPaymentMethodType: String? = null,

    @field:FieldKey(value = "siteIDs")
    @JvmField var siteIDs: List<String>? = null,

    @field:FieldKey(value = "global")
    @JvmField var global: Boolean? = null

) : Serializable
