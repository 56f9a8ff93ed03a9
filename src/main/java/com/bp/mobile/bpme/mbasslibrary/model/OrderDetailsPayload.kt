/*
 * Sealed hierarchy, so a when over a payload can be exhaustive across its two variants.
 */
package com.bp.mobile.bpme.mbasslibrary.model

sealed class OrderDetailsPayload {

    data class OrderDetails (
        val amount : Float,
        val currencyCode : String,
        val orderNumber : Int
    ) : OrderDetailsPayload()

    /**
     * Same fields as OrderDetails, minus amount.
     */
    data class OrderDetailsProvisioning (
        val currencyCode : String,
        val orderNumber : Int
    ) : OrderDetailsPayload()

}
