package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * All three fields are non-null with no defaults, so each must be given at construction.
 */
data class
Attribute(
    @withTransactionId(value = "handle")
    var handle: String,
    @withTransactionId(value = "name")
    var name: String,
    @withTransactionId(value = "value")
    var value: String
)
