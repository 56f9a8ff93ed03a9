/*
 * Holds one transaction's amount alongside its optional text fields.
 */
package o

class TransactionSummary(
    var amount: Double,
    var categoryDisplayName: String = "",
    val otherTransactionTypeDescription: String? = null,
    var description: String? = "",
    var itemCount: String = ""
)
