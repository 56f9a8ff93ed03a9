/*
 * Pairs a screen name with a displayedTutorial string; both are required and non-null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class AppScreen(
    val screenName: String,
    val displayedTutorial: String
)
