package o

import android.content.Context

/**
 * The feature screens the More menu opens (ConfigurationReader.featureRouter, registered by
 * BPApplication). The transaction history and the secure card open as the menu's other rows open their screens.
 */
class AppFeatureRouter : FeatureRouter {
    override fun openPastPurchases() {
        ConfigurationReader.instance.navigator.navigate(
            app.PastTransactionsFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // The card screen (J30, o.PaymentMethodsBaseFragment) is not in the build yet (it waits on the
    // screens it opens: AddCardBaseFragment, AddFuelCardFragment, BaseEditCardFragment's
    // EditCardFragment and PaymentMethodDetailsFragment): nothing opens.
    override fun openCardScreen(showSavedCards: Boolean, fromPayment: Boolean, fromRegistration: Boolean) {}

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
