/*
 * Mutable holder of an account URI; constructing it without arguments leaves uri null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class PaymentAccount(var uri: String? = null)
