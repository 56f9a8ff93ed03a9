package o

import android.content.Context

/**
 * The feature screens the More menu opens (ConfigurationReader.featureRouter, registered by
 * BPApplication). The transaction history, the payment methods and the secure card open as the menu's other rows open their screens.
 */
class AppFeatureRouter : FeatureRouter {
    override fun openPastPurchases() {
        ConfigurationReader.instance.navigator.navigate(
            app.PastTransactionsFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // The payment methods screen, opened as WalletRepository.openAddPaymentMethod opens it.
    override fun openCardScreen(showSavedCards: Boolean, fromPayment: Boolean, fromRegistration: Boolean) {
        ConfigurationReader.instance.navigator.navigate(
            PaymentMethodsBaseFragment.newInstance(showSavedCards, false, fromPayment, fromRegistration), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // The chatbot is the virtual assistant screen, opened as the transaction history opens.
    override fun openChatbot() {
        ConfigurationReader.instance.navigator.navigate(
            VirtualAssistantFragment.newViewCache(), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // The secure-card confirmation in the mode the device's stored biometric status gives, as
    // WalletRepository.openBiometricSetup opens it.
    override fun openSecureCard(context: Context?) {
        ConfigurationReader.instance.navigator.navigate(
            NetworkImageView.newInstance(
                if (Migration.Identity.loadStatus(context!!) == AuthStatus.AUTH_NOT_CONFIGURED_ON_DEVICE)
                    SecureArgs.DeviceNotConfigured else SecureArgs.DeviceConfigured
            ), true, false, TransitionType.SLIDE_RIGHT
        )
    }
}
