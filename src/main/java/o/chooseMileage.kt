package o

/**
 * The amount and pump the pay-for-fuel flow chose, as the check-details screen reads them: kept
 * in AmountDefaults (the pre-authorisation amount and the selected pump).
 */
object chooseMileage {
    fun selectedAmount(): String = AmountDefaults.formattedWriteText()

    fun pumpNumber(): String = AmountDefaults.mediaItemText

    // Guess: the payment parameters the flow sends on (the signed payload goes in here) are AmountDefaults.mediaItemMap.
    fun paymentParams(): HashMap<String, String> = AmountDefaults.mediaItemMap

    // Guess: the amount's selection details are AmountDefaults.descriptionMap.
    fun selectionDetails(): Map<String, String> = AmountDefaults.descriptionMap
}
