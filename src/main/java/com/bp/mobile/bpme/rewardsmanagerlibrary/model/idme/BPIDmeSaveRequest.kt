/*
 * Groups the identifiers, profile type, subgroup list and optional error code into one immutable
 * value.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

data class BPIDmeSaveRequest(
    val sfid: String,
    val uuid: String,
    val profileType: String,
    val subGroup: List<String>,
    val errorCode: String?
)
