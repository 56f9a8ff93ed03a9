package o

import android.content.Context

/**
 * The feature screens the More menu opens (ConfigurationReader.featureRouter, registered by
 * BPApplication). The transaction history opens as the menu's other rows open their screens.
 */
class AppFeatureRouter : FeatureRouter {
    override fun openPastPurchases() {
        ConfigurationReader.instance.navigator.navigate(
            app.PastTransactionsFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // The card, chatbot and secure-card screens (J30, J53, J34) are not in the build yet: nothing opens.
    override fun openCardScreen(showSavedCards: Boolean, fromPayment: Boolean, fromRegistration: Boolean) {}

    override fun openChatbot() {}

    override fun openSecureCard(context: Context?) {}
}
