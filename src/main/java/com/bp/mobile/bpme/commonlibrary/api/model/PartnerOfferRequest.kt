/*
 * Names the loyalty ID, sfId and site ID sent in a partner offer request.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class PartnerOfferRequest(
    val loyaltyId: String,
    val sfId: String,
    val siteId: String
)
