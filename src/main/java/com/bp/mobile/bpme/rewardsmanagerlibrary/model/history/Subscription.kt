package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

/**
 * Model to save the subscription information.
 *
 * @property name the name of the subscription.
 * @property loyaltyProgram the Loyalty Program of the subscription.
 * @property loyaltyRegion the current country of the loyalty user.
 */
data class Subscription(
    val name: String,
    val loyaltyProgram: String,
    val loyaltyRegion: String,
    val isEnrolled: Boolean,
    val hasEverBeenSubscribed: Boolean,
    val renewalDate: String,
    val price: String
)
