package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.google.gson.annotations.SerializedName as ResponseField

/**
 * Only processorTransactionId is nullable and mutable, so it may be absent or set later.
 */
data class Payment(

    @ResponseField("Type")
    val type: String,
    @ResponseField("ProcessorTransactionId")
    var processorTransactionId: String?,
    @ResponseField("ExtendedData")
    val extendedData: ExtendedData
)
