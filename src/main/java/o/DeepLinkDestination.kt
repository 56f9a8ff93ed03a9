package o
import o.TransitionType as BuildType

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Every destination url is built on this prefix, so changing it moves all of them at once.
 */
private const val BASE_URL = "https://deeplinks.example"

/**
 * Maps each incoming link url to the action run for it; every action receives the context and the
 * full link.
 */
enum class DeepLinkDestination(
    val url: String,
    val action: (Context, String) -> Unit
) {
    STATION_FINDER("$BASE_URL/station-finder", StationFinderAction),
    ACCOUNT("$BASE_URL/account", AccountAction),
    PAY_FOR_FUEL("$BASE_URL/pay-for-fuel", PayForFuelAction),
    LOYALTY("$BASE_URL/loyalty", LoyaltyAction),
    US_LOYALTY_OFFERS("$BASE_URL/loyalty-offers", LoyaltyOffersAction),
    US_LOYALTY_HISTORY("$BASE_URL/loyalty-history", LoyaltyHistoryAction),
    HOME("$BASE_URL/home", HomeAction),
    SETTINGS("$BASE_URL/settings", SettingsAction),
    PAYMENT_METHODS("$BASE_URL/payment-methods", PaymentMethodsAction),
    TRANSACTION_HISTORY("$BASE_URL/transaction_history", TransactionHistoryAction),
    UK_REWARDS_BARCODE("$BASE_URL/rewards-barcode", RewardsBarcodeAction),
    UK_REWARDS_CARDS("$BASE_URL/rewards-cards", RewardsCardsAction),
    UK_LINK_REWARD_CARD("$BASE_URL/link-reward-card", LinkRewardCardAction),
    UK_REFER_FRIEND("$BASE_URL/refer-friend", ReferFriendAction),
    UK_SHARE_YOUR_POINTS("$BASE_URL/share-your-points", ShareYourPointsAction),
    UK_CLICK_AND_COLLECT("$BASE_URL/click-and-collect", ClickAndCollectAction),
    DEEPLINK("$BASE_URL/deeplink/", DeeplinkAction);

    companion object {

        /**
         * Hands the loyalty navigation steps to the [Scheduler].
         *
         * @param [context] Context used by the payload sender steps.
         */
        fun launch(
            context: Context
        ) {
            // Steps go to the Scheduler in this order: delay, later, post, last.
            Scheduler.delay {
                // Each step creates the shared reader if needed rather than relying on an earlier
                // step having done so.
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.payloadSender.open(context, BuildType.NONE)
            }
            Scheduler.later(DeepLinkNavigatorCallback)
            Scheduler.post {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.payloadSender.open(context, BuildType.NONE)
            }
            Scheduler.last {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // Throws if rating is null.
                ConfigurationReader.instance.rating!!
                val buildType = BuildType.NONE
            }
        }

        /**
         * Runs the [callback] when a description is set and [deeplinkEnabled] is true;
         * otherwise enables the payload sender only if a description is set.
         *
         * @param [callback] Callback to execute.
         * @param [deeplinkEnabled] Whether the callback may run at all.
         */
        fun launchIfAllowed(
            callback: () -> Unit,
            deeplinkEnabled: Boolean = true
        ) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            with(ConfigurationReader.instance) {
                // With a null or empty description the callback never runs and the payload sender
                // is disabled; with a description but deeplinkEnabled false, the sender is
                // enabled.
                if (!descriptionSource.description().isNullOrEmpty() && deeplinkEnabled)
                    callback.invoke()
                else
                    payloadSender.setEnabled(!descriptionSource.description().isNullOrEmpty())
            }
        }

        /**
         * Opens the given deep link with the [DEEPLINK] prefix removed.
         *
         * @param [context] Context used to open the destination.
         * @param [token] Deep link to open.
         */
        fun openDeepLink(
            context: Context,
            token: String
        ) = LandingAction.open(context, token.removePrefix(DEEPLINK.url))

        /**
         * Opens the token's destination when it is enabled, otherwise shows a dialog
         * telling the user that the feature is not available.
         *
         * @param [context] Context used to open the destination or show the dialog.
         */
        fun showUnavailableDialog(context: Context): Any? {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Returns null and shows nothing when no token is set; otherwise returns the result of
            // open or of show.
            return ConfigurationReader.instance.token?.let {
                if (it.isEnabled()) it.open(context, false, BuildType.NONE)
                else AlertDialog.Builder(context).apply {
                    setMessage("We're sorry! You currently don't have access to this feature. Please check back soon.")
                    // Back press and outside taps cannot close it, so the OK button is the only
                    // way out.
                    setCancelable(false)
                    setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ -> dismiss(dialog) }
                }.show()
            }
        }

        /**
         * Used as the OK button handler.
         */
        fun dismiss(dialog: DialogInterface) = dialog.dismiss()
    }
}
