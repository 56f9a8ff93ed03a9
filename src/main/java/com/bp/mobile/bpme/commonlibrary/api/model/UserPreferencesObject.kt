/*
 * Holds three mutable user preference flags, each false unless set.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

/**
 * As a data class, equality and copies cover all three flags.
 */
data class UserPreferencesObject(
        var showReminderAboutFinalTransactionAmount: Boolean = false,
        var showIdealPaymentDialog: Boolean = false,
        var showPreAuthorisation: Boolean = false
)
