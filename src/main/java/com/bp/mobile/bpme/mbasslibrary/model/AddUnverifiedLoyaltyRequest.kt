/*
 * Unverified loyalty add request; account and networkType must be assigned before reading.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class AddUnverifiedLoyaltyRequest {
    lateinit var account: List<UnverifiedLoyaltyDetails>
    lateinit var networkType: String
}
