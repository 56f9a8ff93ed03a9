package com.bp.mobile.bpme.commonlibrary.model

/**
 * One run of an app shortcut (or a logged failure of one) that DeviceTracker.trackShortcut
 * reports: its name, start and finish times, where it failed if it did, and the device it ran on.
 */
data class ShortcutLog(
    val shortcutName: String,
    val startTimeStamp: String?,
    val finishTimeStamp: String?,
    val errorLocation: String?,
    val deviceId: String?
)
