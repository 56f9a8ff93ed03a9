package o

/**
 * Whether the pay-for-fuel flow may be entered.
 */
interface FuelAccess {
    fun setAllowed(isAllowed: Boolean)
}
