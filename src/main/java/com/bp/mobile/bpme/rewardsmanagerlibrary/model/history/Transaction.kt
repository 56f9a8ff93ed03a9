/*
 * Maps one transaction history entry from JSON through Gson, with each field bound to the key
 * named in its annotation.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName

/**
 * Date, time and address default to null, while the amounts, gallons and currency have no default
 * and must be passed when built in Kotlin; the lhPartnerAdjustments list may be null.
 */
data class Transaction(

    @field:SerializedName(value = "activityDate") var activityDate:String? = null,
    @field:SerializedName(value = "activityTime") var activityTime:String? = null,
    @field:SerializedName(value = "locationAddress") var locationAddress:String? = null,
    @field:SerializedName(value = "totalSaved") var totalSaved:Double,
    @field:SerializedName(value = "total") var total:Double,
    @field:SerializedName(value = "gallons") val gallons:Double,
    @field:SerializedName(value = "currency") val currency:String,
    @field:SerializedName(value = "lhPartnerAdjustments") val PartnerAdjustment:List<PartnerAdjustment>?


)
