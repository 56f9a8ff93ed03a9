/*
 * Request body carrying the fuel card details to update; cardDetails is lateinit.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class UpdateFuelCardRequest {
    lateinit var cardDetails: List<FuelCardDetail>
}
