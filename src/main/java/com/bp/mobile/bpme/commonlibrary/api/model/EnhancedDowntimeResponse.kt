package com.bp.mobile.bpme.commonlibrary.api.model

/**
 * The enhanced-downtime flag's JSON: whether the app is in maintenance mode, and the title,
 * subtitle and message to show while it is. A missing or null maintenanceMode means no downtime.
 */
data class EnhancedDowntimeResponse(
    @JvmField var maintenanceMode: Boolean? = false,
    @JvmField var message: String? = null,
    @JvmField var subtitle: String? = null,
    @JvmField var title: String? = null
) {
    fun isEnhancedDowntime(): Boolean = maintenanceMode == true
}
