package o

/**
 * One line of a receipt as the app keeps it; the item count is kept as the text the receipt
 * carries.
 */
class ReceiptItem(
    val amount: Double,
    val categoryDisplayName: String?,
    val otherTransactionTypeDescription: String?,
    val description: String?,
    val itemCount: String?,
)
