/*
 * Gson reads the consent list from the JSON field records, and the conversion method maps each
 * entry into the app's BPmeUserConsents model in the same order.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents
import com.google.gson.annotations.SerializedName as ApiField
import o.ConsentsPayload

data class CIPUserConsentsResponse(
    @ApiField(value = "records")
    var consentsList: List<CIPConsent>
) : ConsentsPayload {
    /**
     * Builds a new list on each call, so an empty consentsList gives an empty BPmeUserConsents;
     * the six values are passed by position, so their order must match BPmeUserConsent's
     * constructor.
     */
    fun convertConsentsProviderResponseToInternalClass(): BPmeUserConsents {
        val consentResponseList = mutableListOf<BPmeUserConsent>()
        consentsList.forEach {
            consentResponseList.add(
                BPmeUserConsent(
                    it.isConsentAccepted,
                    it.consentType,
                    it.consentID,
                    it.consentAcceptedTime,
                    it.consentChannels,
                    it.consentVersion
                )
            )

        }
        return BPmeUserConsents(consentResponseList)
    }
}
