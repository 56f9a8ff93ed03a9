package com.bp.mobile.bpme.rewardsmanagerlibrary.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * A data class representing the details of a progressbar for a user's rewards program.
 *
 * @property progressPercentage The percentage of progress towards the reward threshold.
 * @property leftForThreshold The amount left for the user to reach the reward threshold.
 * @property thresholdBeginDate The start date of the reward threshold period.
 * @property thresholdEndDate The end date of the reward threshold period.
 * @property registrationDate The date the user registered for the rewards program.
 * @property bypassSpendTarget Whether the spending target is bypassed.
 * @property spendingTarget The spending target for the user to reach the reward threshold.
 */
data class ProgressbarDetails(
  @JsonField("progressPercent") val progressPercentage: Float,
  @JsonField("leftForThreshold") val leftForThreshold: Float,
  @JsonField("thresholdBeginDate") val thresholdBeginDate: String,
  @JsonField("thresholdEndDate") val thresholdEndDate: String,
  @JsonField("registrationDate") val registrationDate: String,
  @JsonField("bypassSpendTarget") val bypassSpendTarget: Boolean,
  @JsonField("spendingTarget") val spendingTarget: Int
)
