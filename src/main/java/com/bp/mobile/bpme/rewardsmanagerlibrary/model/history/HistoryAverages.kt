/*
 * Carries three non-nullable Double averages: gallons, fuel spent and savings.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

data class HistoryAverages(
    val gallonsAverage: Double,
    val spentFuelAverage: Double,
    val savingsAverage: Double
)
