package com.bp.mobile.bpme.mbasslibrary.cardinal

import o.ResponseField

/**
 * errorNumber is the only numeric field; payment is non-null and nests Payment, then ExtendedData.
 */
data class Payload(
    @ResponseField(read = "Validated")
    val validated: String,
    @ResponseField(read = "ActionCode")
    val actionCode: String,
    @ResponseField(read = "ErrorNumber")
    val errorNumber: Int,
    @ResponseField(read = "ErrorDescription")
    val errorDescription: String,
    @ResponseField(read = "Payment")
    val payment: Payment
)
