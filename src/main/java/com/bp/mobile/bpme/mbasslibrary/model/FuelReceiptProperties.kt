/*
 * Pairs the fuel units pumped with a list of key-value extras.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class FuelReceiptProperties(
	val additionalData: List<FuelReceiptPropertiesAdditionalData>,
	val fuelUnitsPumped: Double
)
