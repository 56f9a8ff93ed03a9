/*
 * Fuel card add request; account must be assigned before any read, while networkType is fixed to
 * the FuelCardDetail constant.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class AddFuelCardRequest {
    lateinit var account: List<FuelCardDetail>
    val networkType: String = FuelCardDetail.FUEL_CARD_NETWORK_TYPE
}
