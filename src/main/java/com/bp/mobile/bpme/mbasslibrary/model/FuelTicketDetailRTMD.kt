package com.bp.mobile.bpme.mbasslibrary.model

/**
 * FuelTicketDetailRTMD data class holds the RTMD pump number.
 */
data class FuelTicketDetailRTMD (
	var pumpNumber: String = ""
)
