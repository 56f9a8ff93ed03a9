package o

/**
 * Card number helpers of the add-card form: digits only, grouping, the Luhn check and the
 * leading digits (BIN) that pick the card network.
 */
object CardNumberUtils {

    /** Digits per group when a card number is shown. */
    @JvmField
    val defaultFormat = CardFormatter.cardNumberGroups

    @JvmStatic
    fun digitsOnly(text: String): String = CardFormatter.stripNonDigits(text)

    /** The digits of [cardNumber] in groups of [groupSize], for example "4111 1111 1111 1111". */
    @JvmStatic
    fun format(cardNumber: String, groupSize: Int): String? =
        CardFormatter.formatCardNumber(digitsOnly(cardNumber), groupSize)

    /** True when the number is all digits and passes the Luhn check. */
    @JvmStatic
    fun isValidNumber(cardNumber: String?): Boolean =
        !cardNumber.isNullOrEmpty() && cardNumber.all { it in '0'..'9' } && isValidLuhn(cardNumber)

    /** The leading digits, at most [maxLength] of them, that identify the issuer. */
    @JvmStatic
    fun prefix(cardNumber: String?): String = digitsOnly(cardNumber ?: "").take(maxLength)

    /** True for the co-branded BPme Visa, the card whose addition is remembered. */
    @JvmStatic
    fun isCardAdded(payload: PayloadResponse): Boolean = isBpmeVisa(payload)
}
