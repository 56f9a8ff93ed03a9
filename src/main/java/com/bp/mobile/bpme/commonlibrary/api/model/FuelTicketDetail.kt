/*
 * Carries a pump number, which reads as 0 when never set.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class FuelTicketDetail(
  var pumpNumber: Int = 0
)
