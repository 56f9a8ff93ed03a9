package payment

import o.ReviewFailure

/**
 * The pay key kept in AmountDefaults when part of the payment is made with points; [amount] is the
 * most the points may cover.
 */
class PointsPayKey(val amount: Double) : ReviewFailure()
