package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.google.gson.annotations.SerializedName as ResponseField

/**
 * Every field may be absent from the response and is set as it is read.
 */
data class Payment(

    @ResponseField("Type")
    var type: String? = null,
    @ResponseField("ProcessorTransactionId")
    var processorTransactionId: String? = null,
    @ResponseField("ExtendedData")
    var extendedData: ExtendedData? = null
)
