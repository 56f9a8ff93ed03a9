/*
 * Gson maps a partner's name, code and total saved into nullable fields.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName as ResponseField

/**
 * Only totalSaved lacks a default, so Kotlin callers must pass it.
 */
data class PartnerAdjustment(

    @field:ResponseField(value = "partnerName")
    var partnerName: String? = null,

    @field:ResponseField(value = "partnerCode")
    var partnerCode: String? = null,

    @field:ResponseField(value = "totalSaved")
    var totalSaved: Double?
)
