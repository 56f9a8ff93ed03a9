/*
 * Mutable key-value pair with empty-string defaults, exposed to Java as plain fields.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AdditionalEnrollmentData(
        @JvmField var key: String = "",
        @JvmField var value: String = ""
)
