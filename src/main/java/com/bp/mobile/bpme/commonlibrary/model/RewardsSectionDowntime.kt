package com.bp.mobile.bpme.commonlibrary.model

/**
 * The rewards section's downtime: like [SectionDowntime], plus the message the pay-for-fuel
 * screen shows and the message of the rewards screen.
 */
data class RewardsSectionDowntime(
    val title: String?,
    val enableDownTime: Boolean,
    val description: String?,
    val payForFuelMessage: String?,
    val rewardsMessage: String?
)
