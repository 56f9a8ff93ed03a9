/*
 * A consent record whose Kotlin property names differ from its JSON keys, bridged by
 * SerializedName. Id, accepted time, accepted flag and type must be given. Channel, version,
 * identity external id and app name default to null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName

data class CIPConsent(
    @field:SerializedName(value = "consentId") var consentID: String,
    @field:SerializedName(value = "acceptedTime") var consentAcceptedTime: String,
    @field:SerializedName(value = "accepted") var isConsentAccepted: Boolean,
    @field:SerializedName(value = "consentType") var consentType: String,
    @field:SerializedName(value = "channel") var consentChannels: String? = null,
    @field:SerializedName(value = "version") var consentVersion: String? = null,
    @field:SerializedName(value = "identityExternalId") var identityExternalID: String? = null,
    @field:SerializedName(value = "appName") var appName: String? = null
)
