/*
 * Holds length bounds and a regex string for validating additional data.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AdditionalDataValidation(
    val maxLength: Int,
    val minLength: Int,
    val regex: String
)
