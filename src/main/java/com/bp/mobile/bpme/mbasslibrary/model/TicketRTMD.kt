/*
 * Mutable ticket pairing a subtotal with fuel detail; the no-arg constructor starts at 0.0 with
 * default detail.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class TicketRTMD(
    @JvmField var subTotal: Double,
    @JvmField var fuelTicketDetail: FuelTicketDetailRTMD
) {
    constructor() : this(0.0, FuelTicketDetailRTMD())
}
