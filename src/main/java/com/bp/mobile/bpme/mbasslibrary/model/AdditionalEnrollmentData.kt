package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Empty-string defaults allow a no-argument instance whose fields are set afterwards.
 */
data class AdditionalEnrollmentData(
        var key: String = "",
        var value: String = ""
)
