/*
 * Holds one partner offer with its points balance, points required and points-hold settings; every
 * field is non-null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class Offer(
    val currency: String,
    val offer: String,
    val offerId: String,
    val partner: String,
    val pointsBalance: Int,
    val value: String,
    val pointsRequired: Int,
    val partnerCode: String,
    val pointsHold: Boolean,
    val pointsHoldMin: Int
)
