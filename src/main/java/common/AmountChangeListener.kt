package common

/**
 * Told the amount the user settled on when a drag of the fuel amount seek bar ends.
 */
interface AmountChangeListener {

    fun onAmountChanged(amount: Int)
}
