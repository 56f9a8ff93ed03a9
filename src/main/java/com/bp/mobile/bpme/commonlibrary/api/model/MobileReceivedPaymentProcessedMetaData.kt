package com.bp.mobile.bpme.commonlibrary.api.model

/**
 * One key/value entry of the metadata sent with a processed payment, copied one to one from the
 * payment API's own entry; the key may be null.
 */
data class MobileReceivedPaymentProcessedMetaData(
    var key: String? = null,
    var value: String? = null
)
