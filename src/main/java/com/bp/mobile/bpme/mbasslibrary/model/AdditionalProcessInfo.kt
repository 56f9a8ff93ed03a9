/*
 * Groups two partner URI strings with a list of additional key-value entries.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AdditionalProcessInfo(
        val partnerUri: String,
        val acceptancePartnerUri: String,
        val additionalInformation: List<AdditionalInfo>
)
