package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import o.withTransactionId

/**
 * An instance built without arguments reports responseStatus false, and each read string matches
 * its property name.
 */
data class ResponseDetails(
    @field:withTransactionId(read = "responseStatus") var responseStatus: Boolean = false,
    @field:withTransactionId(read = "errorCode") var errorCode: String = "",
    @field:withTransactionId(read = "errorDescription") var errorDescription: String = ""
)
