/*
 * Reports one consent create-or-update outcome: a required success flag, plus an optional id and
 * error details.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class BPmeCreateOrUpdateUserConsent(
    var isConsentUpdateOrCreateSuccessful: Boolean,
    var consentId: String? = null,
    var errorMessage: String? = null,
    var errorStatusCode:String? = null
)
