/*
 * Builds the JavaScript statements sent to the page: each subclass fixes one bpme.publish call and
 * fills in its constructor values once, at construction, in publishString.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript

/**
 * Arguments are spliced into JavaScript; idToken and error land inside single-quoted
 * literals, and error is escaped for that literal first.
 */
sealed class PublishType(val publishString: String) {
    data class JWT(val idToken: String) : PublishType("bpme.publish.responseJwt('$idToken');")
    /**
     * This value goes in without quotes, so it must already be a valid JavaScript expression.
     */
    data class BPMeDeviceInfo(val formattedDeviceInfo: String) :
        PublishType("bpme.publish.deviceInfo($formattedDeviceInfo);")

    data class IsBasePage(val isBasePage: Boolean) :
        PublishType("bpme.publish.isBasePage($isBasePage);")
    data class PriceMatchUserConsent(val accepted: Boolean) :
        PublishType("bpme.publish.notifySetUserConsentsResultFromHostApp($accepted);")
    /**
     * Backslashes are escaped first so the ones added for quotes and line breaks aren't doubled;
     * for example, it's becomes it\'s.
     */
    data class PriceMatchUserConsentError(val accepted: Boolean, val error: String) :
        PublishType("bpme.publish.notifySetUserConsentsResultFromHostApp($accepted, '${error.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")}');")
    data class ChatBotLastFuelFlowDetails(val lastFuelFlowDetails: String) :
        PublishType("bpme.publish.lastFuelFlowDetails($lastFuelFlowDetails)")
}
