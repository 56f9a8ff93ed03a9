/*
 * Maps the offers result: error details, a success flag read from responseStatus, and the reward
 * list.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so a missing key leaves its field null.
 */
data class Rewards(
    @field:JsonKey(value = "errorCode")
    var errorCode: String? = null,
    @field:JsonKey(value = "errorDescription")
    var errorDescription: String? = null,
    @field:JsonKey(value = "responseStatus")
    var status: Boolean? = null,
    @field:JsonKey(value = "rewards")
    var rewards: List<Reward>? = null
)
