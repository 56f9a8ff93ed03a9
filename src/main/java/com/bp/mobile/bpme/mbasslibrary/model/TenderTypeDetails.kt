package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Only networkTypeUri is a required string; the names and the account URI may be null.
 */
data class TenderTypeDetails(
    var accountTypeName: String?,
    var accountTypeUri: String?,
    var networkTypeName: String?,
    var networkTypeUri: String,
    var splitPaymentEnabled: Boolean
)
