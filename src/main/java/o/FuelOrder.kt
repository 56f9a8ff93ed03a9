package o

/** The order the pump-unlocked presenter (PayloadQueue) checks for a fuel card limit: AmountProvider, the flow's amount and card. */
interface FuelOrder {
    val amount: Double
    val accountType: String?
    val label: String
    fun formatAmount(amount: Double): String
}
