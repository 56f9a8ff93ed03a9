package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * The first four fields are required and non-null, and the rest default to null. All properties
 * are var, so equals and hashCode follow later changes.
 */
data class CIPConsent(
    @field:withTransactionId(value = "consentId") var consentID: String,
    @field:withTransactionId(value = "acceptedTime") var consentAcceptedTime: String,
    @field:withTransactionId(value = "accepted") var isConsentAccepted: Boolean,
    @field:withTransactionId(value = "consentType") var consentType: String,
    @field:withTransactionId(value = "channel") var consentChannels: String? = null,
    @field:withTransactionId(value = "version") var consentVersion: String? = null,
    @field:withTransactionId(value = "identityExternalId") var identityExternalID: String? = null,
    @field:withTransactionId(value = "appName") var appName: String? = null
)
