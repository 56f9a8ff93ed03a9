/*
 * Carries one card error's code, title and source strings.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class CardErrors(
        val code: String,
        val title: String,
        val source: String
)
