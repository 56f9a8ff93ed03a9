/*
 * Supplies a shared no-argument function that always returns null.
 */
package app

object PreferredPaymentMethodsNull : () -> Nothing? {
    override fun invoke(): Nothing? {
        return null
    }
}
