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

    // The card and secure-card screens (J30, J34) are not in the build yet: nothing opens.
    override fun openCardScreen(showSavedCards: Boolean, fromPayment: Boolean, fromRegistration: Boolean) {}

    // The chatbot is the virtual assistant screen, opened as the transaction history opens.
    override fun openChatbot() {
        ConfigurationReader.instance.navigator.navigate(
            VirtualAssistantFragment.newViewCache(), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    override fun openSecureCard(context: Context?) {}
}
