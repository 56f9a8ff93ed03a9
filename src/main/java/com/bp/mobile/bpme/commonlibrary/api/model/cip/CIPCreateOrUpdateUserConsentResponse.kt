/*
 * Maps a Gson-read consent create-or-update reply into BPmeCreateOrUpdateUserConsents, which
 * always holds exactly one BPmeCreateOrUpdateUserConsent, taking details from the first error if
 * any.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeCreateOrUpdateUserConsent
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeCreateOrUpdateUserConsents
import com.google.gson.annotations.SerializedName as ResponseKey
import o.ResponseMarker

data class CIPCreateOrUpdateUserConsentResponse(
    @ResponseKey("consentId")
    var consentId: String,
    @ResponseKey("success")
    var isUpdateOrCreateSuccess: Boolean,
    @ResponseKey("errors")
    var errors: List<CIPCreateOrUpdateError>?
) : ResponseMarker {
    fun convertCreateOrUpdateUserConsentsProviderResponseToInternalClass():
            BPmeCreateOrUpdateUserConsents {
        val updateConsentsList: MutableList<BPmeCreateOrUpdateUserConsent> = ArrayList()
        // The plain path needs success true and a non-null, empty errors list; success with null
        // errors takes the else branch, keeping success true with null message and code.
        val updateConsentsItem = if (isUpdateOrCreateSuccess && errors != null && errors!!.isEmpty()) {
            BPmeCreateOrUpdateUserConsent(isUpdateOrCreateSuccess, consentId, null, null)
        } else {
            // The statusCode match is case-sensitive, and a null statusCode never matches.
            updateConsentsList.add(
                BPmeCreateOrUpdateUserConsent(
                    // A DUPLICATE_VALUE error is reported as a success
                    errors?.firstOrNull()?.statusCode.equals("DUPLICATE_VALUE", false) || isUpdateOrCreateSuccess,
                    consentId,
                    errors?.firstOrNull()?.message,
                    errors?.firstOrNull()?.statusCode
                )
            )
            null
        }
        // The else branch added its item already and yielded null, so only the plain-path item is
        // added here.
        updateConsentsItem?.let { updateConsentsList.add(it) }
        return BPmeCreateOrUpdateUserConsents(updateConsentsList)
    }
}
