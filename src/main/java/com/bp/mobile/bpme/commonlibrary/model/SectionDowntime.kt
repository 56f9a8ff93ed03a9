package com.bp.mobile.bpme.commonlibrary.model

/**
 * A section's planned downtime, read from a remote flag's JSON: whether it is on and the title
 * and description shown in its place.
 */
data class SectionDowntime(
    val title: String?,
    val enableDownTime: Boolean,
    val description: String?
)
