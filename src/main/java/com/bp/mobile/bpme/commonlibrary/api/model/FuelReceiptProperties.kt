/*
 * Holds receipt additional data and pumped fuel units, defaulting to null and zero.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class FuelReceiptProperties(
  var additionalData: List<ReceiptAdditionalData>? = null,
  var fuelUnitsPumped: Double = 0.0
)
