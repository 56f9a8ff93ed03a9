/*
 * Describes one promotional offer as Gson reads it: its code, texts, group, type, currency,
 * numeric value, reward limits and acknowledgement flags.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model

import com.google.gson.annotations.SerializedName as ReadKey

/**
 * No property has a default. Only promoDetails, promoExpiration, maxRewardCount, maxRewardProgress
 * and rewardActive are typed as nullable.
 */
data class Offer(

    @field:ReadKey("promoCode")
    val promoCode: String,
    @field:ReadKey("promoDesc")
    val promoDesc: String,
    @field:ReadKey("promoDetails")
    val promoDetails: String?,
    @field:ReadKey("promoGroup")
    val promoGroup: String,
    @field:ReadKey("promoExpiration")
    val promoExpiration: String?,
    @field:ReadKey("promoType")
    val promoType: String,
    @field:ReadKey("value")
    val value: Float,
    @field:ReadKey("requiresAcknowledgment")
    val requiresAcknowledgment: Boolean,
    @field:ReadKey("alreadyAcknowledged")
    val alreadyAcknowledged: Boolean,
    @field:ReadKey("promoCurrency")
    val promoCurrency: String,
    @field:ReadKey("maxRewardCount")
    val maxRewardCount: Int?,
    @field:ReadKey("maxRewardProgress")
    val maxRewardProgress: Int?,
    @field:ReadKey("rewardActive")
    val rewardActive: Boolean?)
