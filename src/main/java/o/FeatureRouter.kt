package o

import android.content.Context

/**
 * Opens the feature screens the More menu links to (ConfigurationReader.featureRouter).
 */
interface FeatureRouter {
    fun openCardScreen(showSavedCards: Boolean, fromPayment: Boolean, fromRegistration: Boolean)

    fun openChatbot()

    fun openPastPurchases()

    /** context is the calling fragment's, null once it is detached. */
    fun openSecureCard(context: Context?)
}
