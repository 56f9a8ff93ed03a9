package o

/** Guess: the order the pump-unlocked presenter (PayloadQueue) checks for a fuel card limit; nothing builds one yet. */
interface FuelOrder {
    val amount: Double
    val accountType: String?
    val label: String
    fun formatAmount(amount: Double): String
}
