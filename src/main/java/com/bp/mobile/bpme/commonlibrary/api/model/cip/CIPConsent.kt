package com.bp.mobile.bpme.commonlibrary.api.model.cip

import o.withTransactionId

/**
 * The first four fields are required and non-null, and the rest default to null. All properties
 * are var, so equals and hashCode follow later changes.
 */
data class CIPConsent(
    @field:withTransactionId(read = "consentId") var consentID: String,
    @field:withTransactionId(read = "acceptedTime") var consentAcceptedTime: String,
    @field:withTransactionId(read = "accepted") var isConsentAccepted: Boolean,
    @field:withTransactionId(read = "consentType") var consentType: String,
    @field:withTransactionId(read = "channel") var consentChannels: String? = null,
    @field:withTransactionId(read = "version") var consentVersion: String? = null,
    @field:withTransactionId(read = "identityExternalId") var identityExternalID: String? = null,
    @field:withTransactionId(read = "appName") var appName: String? = null
)
