package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * subgroups is a required, non-null list; an empty list is allowed.
 */
data class Group(
    @withTransactionId(value = "handle")
    var handle: String,
    @withTransactionId(value = "name")
    var name: String,
    @withTransactionId(value = "subgroups")
    var subgroups: List<Subgroup>
)
