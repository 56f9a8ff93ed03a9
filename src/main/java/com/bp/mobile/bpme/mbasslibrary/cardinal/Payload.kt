package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.google.gson.annotations.SerializedName as ResponseField

/**
 * errorNumber is the only numeric field; payment nests Payment, then ExtendedData. Absent fields
 * stay null (errorNumber 0).
 */
data class Payload(
    @ResponseField("Validated")
    var validated: String? = null,
    @ResponseField("ActionCode")
    var actionCode: String? = null,
    @ResponseField("ErrorNumber")
    var errorNumber: Int = 0,
    @ResponseField("ErrorDescription")
    var errorDescription: String? = null,
    @ResponseField("Payment")
    var payment: Payment? = null
)
