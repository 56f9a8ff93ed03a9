package o

/**
 * The loyalty status of a receipt (VariantKind.conditionStatus), from the points it earned, the
 * points balance after it, the missed-opportunity message and the payment's external status code.
 */
object InvocationProvider {
    // The fuel card balance the wallet posts (WalletRepository.postBalance, resetBalance).
    @JvmField
    val amounts = EventStream.Events()

    // A guess (nothing in the tree pins the rule): earned points need no message; a
    // missed-opportunity message is the general note; an LYLERR status code (PayloadSender's points
    // mismatch) is a delayed award.
    @JvmStatic
    fun conditionalTestsFor(pointsEarned: String?, pointsAfter: String?, missedOpportunity: String?, statusCode: String?): LoyaltyType =
        when {
            !pointsEarned.isNullOrEmpty() -> LoyaltyType.NONE
            !missedOpportunity.isNullOrEmpty() -> LoyaltyType.LOYALTY_GENERAL
            statusCode != null && statusCode.startsWith("LYLERR") -> LoyaltyType.LOYALTY_DELAYED
            else -> LoyaltyType.NONE
        }
}
