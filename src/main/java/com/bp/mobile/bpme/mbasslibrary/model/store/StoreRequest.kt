/*
 * Describes a store search around a longitude/latitude point within a radius.
 */
package com.bp.mobile.bpme.mbasslibrary.model.store

import java.math.BigDecimal

data class StoreRequest (
    val longitude: BigDecimal,
    val latitude: BigDecimal,
    val radius: Double
)
