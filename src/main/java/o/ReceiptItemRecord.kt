package o

/**
 * One line of a receipt; the item count is kept as the text the receipt carries.
 */
class ReceiptItemRecord(
    val amount: Double,
    val categoryDisplayName: String?,
    val otherTransactionTypeDescription: String?,
    val description: String?,
    val itemCount: String?,
)
