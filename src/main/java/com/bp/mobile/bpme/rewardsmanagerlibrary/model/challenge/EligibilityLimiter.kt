/*
 * Describes one limit on taking part in a challenge, paired as a target and progress toward it.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Challenge carries a list of these, one per limiter, in its eligibilityLimiters field.
 */
data class EligibilityLimiter(

    @field:FieldKey(value="eligibilityTimeframe")
    val eligibilityTimeframe: String,

    @field:FieldKey(value="eligibilityType")
    val eligibilityType: String,

    @field:FieldKey(value="eligibilityTarget")
    val eligibilityTarget: Double,

    @field:FieldKey(value="eligibilityProgress")
    val eligibilityProgress: Double,
)
