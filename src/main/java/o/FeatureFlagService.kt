package o

/**
 * The feature switches screens read, and the actions tied to them.
 */
interface FeatureFlagService {
    val isEnabled: Boolean

    fun isPaymentAuthEnabled(): Boolean

    fun isEditEnabled(): Boolean

    fun isNewPurchasesEnabled(): Boolean

    fun launchChatbot()

    /** Reloads the switches. */
    fun refresh()

    fun update(showPaymentMethods: Boolean, showLoyaltyFeature: Boolean, showRewardsFeature: Boolean)
}
