package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.withTransactionId

/**
 * subgroups is a required, non-null list; an empty list is allowed.
 */
data class Group(
    @withTransactionId(read = "handle")
    var handle: String,
    @withTransactionId(read = "name")
    var name: String,
    @withTransactionId(read = "subgroups")
    var subgroups: List<Subgroup>
)
