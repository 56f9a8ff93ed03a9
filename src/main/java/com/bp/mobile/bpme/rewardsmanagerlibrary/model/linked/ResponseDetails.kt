package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * An instance built without arguments reports responseStatus false, and each read string matches
 * its property name.
 */
data class ResponseDetails(
    @field:withTransactionId(value = "responseStatus") var responseStatus: Boolean = false,
    @field:withTransactionId(value = "errorCode") var errorCode: String = "",
    @field:withTransactionId(value = "errorDescription") var errorDescription: String = ""
)
