/*
 * Pairs an acceptance location with the payment tenders it supports.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class TransactionMetaDataRTMD(
    val acceptanceLocation: AcceptanceLocationRTMD,
    val supportedPaymentTenders: List<SupportedPaymentTendersRTMD>
)
