/*
 * Names the three states a transaction can be in.
 */
package com.bp.mobile.bpme.mbasslibrary.model

enum class TransactionStatus {
    OPEN,
    CLOSED,
    FAILED
}
