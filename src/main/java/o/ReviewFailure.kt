package o

/**
 * The failure kept by the payment-flow state in [AmountDefaults]; null while there is none.
 */
open class ReviewFailure
