/*
 * Holds the optional account-type and network-type URIs of a tender.
 */
package com.bp.mobile.bpme.mbasslibrary.model.transactions

data class TenderType(
        val accountTypeURI: String?,
        val networkTypeURI: String?
)
