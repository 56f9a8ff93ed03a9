/*
 * Carries one subscription's enrolment state, renewal date and price as text; every field is
 * nullable and defaults to null.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

data class SubscriptionResponse(
    val name: String? = null,
    val loyaltyProgram: String? = null,
    val loyaltyRegion: String? = null,
    val isEnrolled: Boolean? = null,
    val hasEverBeenSubscribed: Boolean? = null,
    val renewalDate: String? = null,
    val price: String? = null
)
