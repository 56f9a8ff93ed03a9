package o

/**
 * The feature switches screens read, and the actions tied to them (FeatureRouter's screens under
 * other names).
 */
interface FeatureFlagService {
    val isEnabled: Boolean

    fun isPaymentAuthEnabled(): Boolean

    fun isEditEnabled(): Boolean

    fun isNewPurchasesEnabled(): Boolean

    /** Guess: no flag in the tree sets the default fuel amount (Person.loadPreferences); the default count. */
    fun getAmountSettings(): Int = NumberDefaults.DEFAULT_COUNT

    /** Opens the chatbot (FeatureRouter.openChatbot). */
    fun launchChatbot()

    /** Opens the transaction history (FeatureRouter.openPastPurchases). */
    fun refresh()

    /** Opens the payment methods screen (FeatureRouter.openCardScreen, the same three flags). */
    fun update(showPaymentMethods: Boolean, showLoyaltyFeature: Boolean, showRewardsFeature: Boolean)
}
