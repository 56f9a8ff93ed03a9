package app

/**
 * The pre-authorisation amount held for the payment flow.
 */
sealed class AmountState

/**
 * An amount that has been settled; updates may only lower it.
 */
class CompletedAmountState(val amount: Double) : AmountState()
