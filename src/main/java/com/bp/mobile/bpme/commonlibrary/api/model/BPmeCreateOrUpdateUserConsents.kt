/*
 * Wraps a non-null list of single consent create-or-update results.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class BPmeCreateOrUpdateUserConsents(var createOrUpdateUserConsentsList: List<BPmeCreateOrUpdateUserConsent>)
