package o

/**
 * What the pump-unlocked screen (PayloadSQLiteHelper) adds to its base's view: the cancel button,
 * the limits the fuel card or the bank set for the transaction, and reloading.
 */
interface StringAccessor {
    fun disableCancel()

    fun showFuelLimitDialog(limit: String, currency: String)

    fun showAuthorisationLimitDialog(limit: String, currency: String)

    fun reload()
}
