package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import o.ResponseField

/**
 * totalSaved has no default, so it must always be passed, even if null.
 */
data class PartnerAdjustment(

    @field:ResponseField(read = "partnerName")
    var partnerName: String? = null,

    @field:ResponseField(read = "partnerCode")
    var partnerCode: String? = null,

    @field:ResponseField(read = "totalSaved")
    var totalSaved: Double?
)
