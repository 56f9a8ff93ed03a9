/*
 * Unverified card add request; both lateinit properties must be set before reading.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class AddUnverifiedCardRequest {
    lateinit var account: List<UnverifiedCardDetails>
    lateinit var networkType: String
}
