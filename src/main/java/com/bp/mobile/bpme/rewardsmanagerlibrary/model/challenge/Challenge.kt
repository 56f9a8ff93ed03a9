package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import serialization.FieldKey

/**
 * Each field is read from the key of the same name. Only alreadyAcknowledged is a var, so it can
 * change on an existing instance, and since data class equality includes it, that change also
 * changes equals and hashCode.
 */
data class Challenge(

    @field:FieldKey(read="promoCode")
    val promoCode: String,

    @field:FieldKey(read="promoGroup")
    val promoGroup: String,

    @field:FieldKey(read="promoType")
    val promoType: String,

    @field:FieldKey(read="promoDesc")
    val promoDesc: String,

    @field:FieldKey(read="promoDetails")
    val promoDetails: String,

    @field:FieldKey(read="promoExpiration")
    val promoExpiration: String,

    @field:FieldKey(read="promoCurrency")
    val promoCurrency: String,

    @field:FieldKey(read="requiresAcknowledgment")
    val requiresAcknowledgment: Boolean,

    @field:FieldKey(read="alreadyAcknowledged")
    var alreadyAcknowledged: Boolean,

    @field:FieldKey(read="rewardLimiterFilter")
    val rewardLimiterFilter: Boolean,

    @field:FieldKey(read="value")
    val value: Double,

    @field:FieldKey(read="maxRewardCount")
    val maxRewardCount: Int,

    @field:FieldKey(read="eligibilityLimiters")
    val eligibilityLimiters: List<EligibilityLimiter>,
)
