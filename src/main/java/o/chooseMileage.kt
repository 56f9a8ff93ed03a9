package o

/**
 * The amount and pump the pay-for-fuel flow chose, as the check-details screen reads them: the
 * amount the amount step chose ("Full tank" or whole pounds, e.g. "20"), the pump kept in
 * AmountDefaults.
 */
object chooseMileage {
    /** Set by the amount step when the user reviews the order; the fuel transaction reads it as AmountDefaults.remoteActionText. */
    @JvmStatic
    var amount: String
        get() = AmountDefaults.remoteActionText
        set(value) {
            AmountDefaults.remoteActionText = value
        }

    fun selectedAmount(): String = amount

    fun pumpNumber(): String = AmountDefaults.mediaItemText

    // Guess: the payment parameters the flow sends on (the signed payload goes in here) are AmountDefaults.mediaItemMap.
    fun paymentParams(): HashMap<String, String> = AmountDefaults.mediaItemMap

    // The amount's currency (the check-details presenter's 3-D Secure authorisation): the site's currency code.
    fun selectionDetails(): String = AmountDefaults.volumeText
}
