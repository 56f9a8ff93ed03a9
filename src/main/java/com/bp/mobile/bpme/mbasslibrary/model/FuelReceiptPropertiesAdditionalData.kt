/*
 * One key-value string pair, used as an entry in a receipt's additional-data list.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class FuelReceiptPropertiesAdditionalData(
	val key: String,
	val value: String
)
