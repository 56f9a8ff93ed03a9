package com.bp.mobile.bpme.rewardsmanagerlibrary.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Represents a reward in a rewards program.
 *
 * @property category The category of the reward.
 * @property value The value of the reward.
 * @property currency The currency used to represent the reward value.
 * @property sponsor The sponsor of the reward.
 */
data class Reward(
  @JsonField("category") val category: String,
  @JsonField("value") val value: Double,
  @JsonField("currency") val currency: String,
  @JsonField("sponsor") val sponsor: String
)
