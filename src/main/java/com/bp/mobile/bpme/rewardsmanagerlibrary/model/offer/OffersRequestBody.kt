/*
 * Without JSON key annotations, Gson uses these property names as keys.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

data class OffersRequestBody(
    val loyaltyId: String,
    val sfId: String,
)
