/*
 * Needs an sfId; beginDate and endDate are optional and default to null.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

data class HistoryRequestBody(
    val sfId: String,
    val beginDate: String? = null,
    val endDate: String? = null
)
