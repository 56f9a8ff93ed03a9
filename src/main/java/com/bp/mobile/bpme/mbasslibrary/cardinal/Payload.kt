package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.google.gson.annotations.SerializedName as ResponseField

/**
 * errorNumber is the only numeric field; payment is non-null and nests Payment, then ExtendedData.
 */
data class Payload(
    @ResponseField("Validated")
    val validated: String,
    @ResponseField("ActionCode")
    val actionCode: String,
    @ResponseField("ErrorNumber")
    val errorNumber: Int,
    @ResponseField("ErrorDescription")
    val errorDescription: String,
    @ResponseField("Payment")
    val payment: Payment
)
