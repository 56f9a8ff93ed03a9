/*
 * Immutable pair of boolean flags, backButton and closeButton, each defaulting to false.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript

data class JavaScriptNavigation(
        val backButton: Boolean = false,
        val closeButton: Boolean = false
)
