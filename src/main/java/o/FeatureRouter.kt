package o

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Opens the feature screens the More menu links to (ConfigurationReader.featureRouter).
 */
interface FeatureRouter {
    fun openCardScreen(showSavedCards: Boolean, fromPayment: Boolean, fromRegistration: Boolean)

    fun openChatbot()

    fun openPastPurchases()

    /** A new profile screen, which the More menu's profile item pushes. */
    fun profileScreen(): Fragment

    /** context is the calling fragment's, null once it is detached. */
    fun openSecureCard(context: Context?)
}
