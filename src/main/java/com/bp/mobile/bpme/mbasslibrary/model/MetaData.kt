/*
 * Mutable single-field holder for a customer URI string.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class MetaData(
        var customerUri: String
) {
    /**
     * Calling it with no arguments sets customerUri to an empty string, not null.
     */
    constructor() : this("")
}
