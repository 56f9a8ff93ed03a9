/*
 * Wraps a single Order value; no other fields are carried.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class Generate3DSTokenRequest(
	val order: Order
)
