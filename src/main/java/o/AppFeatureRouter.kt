package o

import android.content.Context
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException

/**
 * The feature screens the More menu opens (ConfigurationReader.featureRouter, registered by
 * BPApplication). The transaction history, the payment methods and the secure card open as the menu's other rows open their screens.
 * It is also ConfigurationReader.featureFlags: the deep links and the account screen open the same
 * screens under other names (update, refresh, launchChatbot), and the switches read LaunchDarkly.
 */
class AppFeatureRouter : FeatureRouter, FeatureFlagService, RewardsFeature, RatingDialogService, SubscriptionLauncher {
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

    // The More menu's rewards card row: the linked rewards cards screen, as the menu's other rows open theirs.
    override fun openRewardsCards() {
        ConfigurationReader.instance.navigator.navigate(
            LinkedCardsFragment.createEnvironment(), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // The More menu's coffee subscription row: the coffee club screen, as the menu's other rows open theirs.
    override fun launch() = ConfigurationReader.instance.navigator.navigate(
        app.CoffeeClubFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT
    )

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

    // The /payment-methods link's update(true, false, false) is the menu's payment row (openCardScreen(true, false, false)).
    override fun update(showPaymentMethods: Boolean, showLoyaltyFeature: Boolean, showRewardsFeature: Boolean) =
        openCardScreen(showPaymentMethods, showLoyaltyFeature, showRewardsFeature)

    // The /transaction_history link: the menu's transactions row.
    override fun refresh() = openPastPurchases()

    override fun launchChatbot() = openChatbot()

    // The help screen registers ratingDialog (o.RatingDialogAction) as its CHATBOT destination: the chatbot,
    // as the More menu's CHATBOT item opens it.
    override fun showRatingDialog() = openChatbot()

    // Its readers disagree (the More menu's chatbot row, PayloadServiceImpl's 3-D Secure data) and
    // the tree pins no key: off.
    override val isEnabled: Boolean
        get() = false

    // A guess: the wallet's biometric security switch (the secure-card row opens its set-up screen).
    override fun isPaymentAuthEnabled(): Boolean = flag("biometric-security-setup")

    // No key in the tree for card editing: off, so the edit screen shows Save.
    override fun isEditEnabled(): Boolean = false

    // The new or the legacy history, as the wallet chooses its history screen.
    override fun isNewPurchasesEnabled(): Boolean = flag("transaction-history-redesign")

    // Off by default and when the client is not available, as the app's other flag reads.
    private fun flag(key: String): Boolean =
        try {
            LDClient.get().boolVariation(key, false)
        } catch (exception: LaunchDarklyException) {
            false
        }
}
