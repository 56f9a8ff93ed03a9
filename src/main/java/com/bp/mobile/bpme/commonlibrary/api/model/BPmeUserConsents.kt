/*
 * Holds a list of user consents that defaults to empty, though the type also allows null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class BPmeUserConsents(var userConsentsList: List<BPmeUserConsent>? = listOf())
