package com.bp.mobile.bpme.mbasslibrary.cardinal

import o.ResponseField

/**
 * Only processorTransactionId is nullable and mutable, so it may be absent or set later.
 */
data class Payment(

    @ResponseField(read = "Type")
    val type: String,
    @ResponseField(read = "ProcessorTransactionId")
    var processorTransactionId: String?,
    @ResponseField(read = "ExtendedData")
    val extendedData: ExtendedData
)
