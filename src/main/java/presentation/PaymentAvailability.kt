package presentation

import android.content.Context

/**
 * guess: the payment check the station details presenter reads from ConfigurationReader's
 * conversationService (its isPaymentAvailable); nothing registers one.
 */
interface PaymentAvailability {
    fun findAvailable(context: Context): Any?
    fun isAvailable(context: Context, available: Any?): Boolean
}
