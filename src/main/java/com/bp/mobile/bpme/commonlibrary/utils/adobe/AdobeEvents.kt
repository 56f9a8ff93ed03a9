/*
 * A closed set of analytics event payloads: a screen view, a button click on a named screen, and
 * an assistant run with its timings and device.
 */
package com.bp.mobile.bpme.commonlibrary.utils.adobe

sealed class AdobeEvents {
    data class ViewedScreenEvents(val viewedScreenName: String): AdobeEvents()
    data class ButtonClickedEvents(
        val viewedScreenName: String,
        val buttonClickedName: String
    ): AdobeEvents()

    data class AssistantEvents(
        val shortcut_name: String,
        val startTimeStamp: String,
        val finishTimeStamp: String,
        val deviceID: String,
        val error_location: String?,
    ): AdobeEvents()
}
