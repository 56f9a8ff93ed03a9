/*
 * Holds a ticket subtotal that starts at 0.0, plus optional fuel ticket detail.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class Ticket (
    var subTotal: Double = 0.0,
    var fuelTicketDetail: FuelTicketDetail? = null
)
