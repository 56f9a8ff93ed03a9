package payment

import o.ReviewFailure

/**
 * The pay key kept in AmountDefaults when a loyalty balance pays part of the payment; [amount] is
 * the most the balance may cover.
 */
class LoyaltyPayKey(val amount: Double) : ReviewFailure()
