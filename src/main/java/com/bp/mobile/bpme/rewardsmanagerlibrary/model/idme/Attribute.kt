package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import o.withTransactionId

/**
 * All three fields are non-null with no defaults, so each must be given at construction.
 */
data class
Attribute(
    @withTransactionId(read = "handle")
    var handle: String,
    @withTransactionId(read = "name")
    var name: String,
    @withTransactionId(read = "value")
    var value: String
)
