/*
 * Lists three availability states: unavailable globally, available, or unavailable locally.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

enum class UnsupportedPaymentStatus {
    UNAVAILABLE_GLOBALLY,
    AVAILABLE,
    UNAVAILABLE_LOCALLY
}
