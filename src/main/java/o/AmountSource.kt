package o

/** The amount o.AmountProvider gives: the selected card, the amount and its text. */
interface AmountSource {
    fun getResponse(): PayloadResponse
    fun getAmount(): Double
    fun getFormattedAmount(): String
    fun formatAmount(amount: Double): String
}
