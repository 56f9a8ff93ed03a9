package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * Only the first three fields default to null; totalSaved, total, gallons, currency and the
 * adjustment list must be passed on construction, though the list may be null.
 */
data class Transaction(

    @field:withTransactionId(value = "activityDate") var activityDate:String? = null,
    @field:withTransactionId(value = "activityTime") var activityTime:String? = null,
    @field:withTransactionId(value = "locationAddress") var locationAddress:String? = null,
    @field:withTransactionId(value = "totalSaved") var totalSaved:Double,
    @field:withTransactionId(value = "total") var total:Double,
    @field:withTransactionId(value = "gallons") val gallons:Double,
    @field:withTransactionId(value = "currency") val currency:String,
    @field:withTransactionId(value = "lhPartnerAdjustments") val PartnerAdjustment:List<PartnerAdjustment>?


)
