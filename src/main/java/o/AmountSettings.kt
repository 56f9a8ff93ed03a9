package o

/**
 * The highest whole amount the pay-for-fuel amount screen lets the user pick (its lowest is 5).
 */
object AmountSettings {
    // Guess: no source of the limit is pinned down in the tree; 99 as in FuelAmountPresenterRulesTest.
    @JvmStatic
    var maxAmount: Int = 99
}
