/*
 * Carries the outcome of a loyalty card removal call, with each field read by Gson from its
 * annotated JSON key.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Error code and description are nullable and default to null when built in Kotlin.
 */
data class LoyaltyCardRemovalResponseDetails(
    @field:ApiField(value = "responseStatus")
    val responseStatus: Boolean,
    @field:ApiField(value = "errorCode")
    val errorCode: String? = null,
    @field:ApiField(value = "errorDescription")
    val errorDescription: String? = null
)
