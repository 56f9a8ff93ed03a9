package o

/**
 * How the add-card form shows what is typed: card numbers in groups of four digits, expiry dates
 * as MM/YY.
 */
object CardFormatter {

    /** Digits per group of a formatted card number. */
    @JvmField
    val cardNumberGroups = 4

    fun stripNonDigits(text: String): String = text.filter { it in '0'..'9' }

    fun formatCardNumber(digits: String, groupSize: Int): String? = groupDigits(digits, groupSize)

    fun formatExpiry(expiry: String): String? = o.formatExpiry(expiry)
}
