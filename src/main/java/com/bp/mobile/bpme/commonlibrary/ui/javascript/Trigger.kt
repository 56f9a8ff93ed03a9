/*
 * Pairs an action name with an untyped payload; the companion constants hold the bpme action
 * strings to match against action.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript

/**
 * Both fields are mutable, nullable JVM fields that default to null, so an empty instance can be
 * filled in later.
 */
data class Trigger(
    @JvmField var action: String? = null,
    @JvmField var payload: Any? = null,
) {
    companion object {
        const val example = "bpme.example"
        const val webNavigation = "bpme.navigation"
        const val bpMeDeviceRequest = "bpme.deviceInfo.request"
        const val bpmeLogMicroSiteEvent = "bpme.logEvent"
        const val jwt = "bpme.jwt.request"
        const val isBasePage = "bpme.isBasePage"
        const val userConsentRequest = "bpme.consent"
        const val copyToClipboard = "bpme.copyToClipboard"
        const val shareReferralCode = "bpme.share"
        const val chatLastFuelFlowDetailsRequest = "bpme.lastFuelFlowDetails.request"
    }
}
