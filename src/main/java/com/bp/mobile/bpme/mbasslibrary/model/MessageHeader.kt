/*
 * Four string identifiers for a message header: partner, message, version and environment.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class MessageHeader(
	val partnerId: String,
	val messageId: String,
	val versionId: String,
	val environmentId: String
)
