package o

/**
 * Default numbers of the payment-flow state in [AmountDefaults].
 */
object NumberDefaults {
    /** The count a fresh payment flow starts from. */
    const val DEFAULT_COUNT: Int = 0
}
