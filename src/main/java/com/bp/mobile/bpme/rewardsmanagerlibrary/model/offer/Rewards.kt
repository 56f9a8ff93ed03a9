package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

import json.JsonKey

/**
 * Every field is nullable; a null status or rewards list means absent, not false or empty.
 */
data class Rewards(
    @field:JsonKey(read = "errorCode")
    var errorCode: String? = null,
    @field:JsonKey(read = "errorDescription")
    var errorDescription: String? = null,
    @field:JsonKey(read = "responseStatus")
    var status: Boolean? = null,
    @field:JsonKey(read = "rewards")
    var rewards: List<Reward>? = null
)
