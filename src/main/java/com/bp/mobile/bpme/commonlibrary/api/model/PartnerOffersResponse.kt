/*
 * Partner offers reply with nullable error fields and offers, a status flag and a transaction id.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class PartnerOffersResponse(
        val errorCode: String?,
        val errorDescription: String?,
        val offers: List<Offer>?,
        val responseStatus: Boolean,
        val transactionId: String
)
