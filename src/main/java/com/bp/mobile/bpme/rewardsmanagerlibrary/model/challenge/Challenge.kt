/*
 * Holds one challenge promotion as read from JSON with Gson. Each property's JSON key is set by
 * the SerializedName annotation, imported here as FieldKey. The @field: target puts it on the
 * backing field, where Gson's reflection looks.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Only alreadyAcknowledged is var, so it can change after parsing. Gson sets fields directly, so a
 * missing key can leave a non-null property null, false or zero.
 */
data class Challenge(

    @field:FieldKey(value="promoCode")
    val promoCode: String,

    @field:FieldKey(value="promoGroup")
    val promoGroup: String,

    @field:FieldKey(value="promoType")
    val promoType: String,

    @field:FieldKey(value="promoDesc")
    val promoDesc: String,

    @field:FieldKey(value="promoDetails")
    val promoDetails: String,

    @field:FieldKey(value="promoExpiration")
    val promoExpiration: String,

    @field:FieldKey(value="promoCurrency")
    val promoCurrency: String,

    @field:FieldKey(value="requiresAcknowledgment")
    val requiresAcknowledgment: Boolean,

    @field:FieldKey(value="alreadyAcknowledged")
    var alreadyAcknowledged: Boolean,

    @field:FieldKey(value="rewardLimiterFilter")
    val rewardLimiterFilter: Boolean,

    @field:FieldKey(value="value")
    val value: Double,

    @field:FieldKey(value="maxRewardCount")
    val maxRewardCount: Int,

    @field:FieldKey(value="eligibilityLimiters")
    val eligibilityLimiters: List<EligibilityLimiter>,
)
