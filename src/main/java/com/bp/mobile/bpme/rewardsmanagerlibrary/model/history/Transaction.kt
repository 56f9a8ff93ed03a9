package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import o.withTransactionId

/**
 * Only the first three fields default to null; totalSaved, total, gallons, currency and the
 * adjustment list must be passed on construction, though the list may be null.
 */
data class Transaction(

    @field:withTransactionId(read = "activityDate") var activityDate:String? = null,
    @field:withTransactionId(read = "activityTime") var activityTime:String? = null,
    @field:withTransactionId(read = "locationAddress") var locationAddress:String? = null,
    @field:withTransactionId(read = "totalSaved") var totalSaved:Double,
    @field:withTransactionId(read = "total") var total:Double,
    @field:withTransactionId(read = "gallons") val gallons:Double,
    @field:withTransactionId(read = "currency") val currency:String,
    @field:withTransactionId(read = "lhPartnerAdjustments") val PartnerAdjustment:List<PartnerAdjustment>?


)
