/*
 * Immutable holder of four string identifiers; equality compares all four.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class MessageHeaderCard(
        val partnerId: String,
        val messageId: String,
        val versionId: String,
        val environmentId: String
)
