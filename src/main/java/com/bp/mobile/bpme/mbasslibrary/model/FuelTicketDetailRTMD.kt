package com.bp.mobile.bpme.mbasslibrary.model

/**
 * FuelTicketDetailRTMD data class holds the RTMD pump number.
 */
data class FuelTicketDetailRTMD (
	@JvmField var pumpNumber: String = ""
)
