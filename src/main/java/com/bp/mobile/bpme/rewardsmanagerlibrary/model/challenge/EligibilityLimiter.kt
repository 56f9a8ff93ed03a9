package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import serialization.FieldKey

/**
 * Target and progress are plain Doubles, and nothing here keeps progress between zero and the
 * target.
 */
data class EligibilityLimiter(

    @field:FieldKey(read="eligibilityTimeframe")
    val eligibilityTimeframe: String,

    @field:FieldKey(read="eligibilityType")
    val eligibilityType: String,

    @field:FieldKey(read="eligibilityTarget")
    val eligibilityTarget: Double,

    @field:FieldKey(read="eligibilityProgress")
    val eligibilityProgress: Double,
)
