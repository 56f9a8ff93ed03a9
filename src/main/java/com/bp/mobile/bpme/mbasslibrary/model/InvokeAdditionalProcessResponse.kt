/*
 * Bundles header, status, tenant and additional-process data, with a lookup by key.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class InvokeAdditionalProcessResponse(
	val messageHeader: MessageHeader,
	val status: Status,
	val tenant: Tenant,
	val additionalProcessInfo: AdditionalProcessInfo
) {
	/**
	 * Yields the first matching entry's value, or an empty string when no key matches.
	 */
	fun getAdditionalInfo(key: String): String {
		var value = ""
		additionalProcessInfo.additionalInformation.forEach {
			if(it.key == key) {
				value = it.value
				// forEach is inline, so this return leaves the whole function and later duplicates
				// are ignored.
				return value
			}
		}
		return value
	}
}
