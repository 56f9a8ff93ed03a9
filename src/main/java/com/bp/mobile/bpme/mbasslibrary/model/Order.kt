/*
 * Wraps exactly one payload, which may be either OrderDetailsPayload variant.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class Order(val orderDetails : OrderDetailsPayload)
