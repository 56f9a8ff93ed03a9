package payment

import o.ReviewFailure

/**
 * The pay key kept in AmountDefaults when the payment has no loyalty pay key: no loyalty tender
 * data and no selected payment instruments are sent for it.
 */
object NoPayKey : ReviewFailure()
