/*
 * Mutable key/value pair where both fields accept null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class MobileReceivedPaymentProcessedMetaData (
    var key   : String?,
    var value : String?
) {
    /**
     * Calling it with no arguments starts both fields as empty strings, not null.
     */
    constructor() : this("", "")
}
