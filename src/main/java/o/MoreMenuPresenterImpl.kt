package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * The More menu's presenter: each check reads the feature the service locator holds and reports
 * to the bound menu screen; the rows' actions open what the features open.
 */
class MoreMenuPresenterImpl(
    private val context: Context,
    private val repository: DefaultMoreMenuRepository,
    private val schedulerProvider: SchedulerProvider
) : BasePresenterImpl<EventDataKeys.Identity>(), MoreMenuPresenter {

    private fun reader(): ConfigurationReader {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance
    }

    override fun loadVersionNumber() {
        view?.setVersionNumber(repository.versionName())
    }

    override fun checkStationFinder() {
        view?.setStationFinderVisible(reader().stationFinder != null)
    }

    override fun checkSecureCard() {
        // Guess: the secure-card (payment biometrics) row follows the payment-authentication flag.
        view?.setSecureCardVisible(reader().featureFlags?.isPaymentAuthEnabled() == true)
    }

    override fun checkPasswordless() {
        // Guess: nothing in the tree gates passwordless sign-in, so its row shows.
        view?.setPasswordlessVisible(true)
    }

    override fun checkTutorials() {
        view?.setHelpAndTutorialsVisible(true)
    }

    override fun loadRewards() {
        // Guess: the rewards rows show when the app has a rewards feature, else the banner.
        if (reader().rewardsFeature != null) view?.showRewards() else view?.showRewardsBanner()
    }

    override fun loadRewardsCards() {
        // As the menu's REWARDS_CARDS landing action: the rewards feature, else the section.
        if (reader().rewardsFeature != null) {
            reader().rewardsFeature.openRewardsCards()
        } else {
            LandingAction.openSection(LandingAction.destinations.REWARDS_CARDS)
        }
    }

    override fun refreshMenu() {
        loadMenu()
    }

    override fun loadMenu() {
        val menu = view as? MoreMenuView ?: return
        val promo = reader().referralPromo
        menu.setReferAFriendVisible(promo != null && promo.isAvailable())
        menu.setSharePointsVisible(promo != null && promo.isAvailable())
        menu.setChatbotVisible(reader().walletService?.isChatbotEnabled() == true)
        menu.setCoffeeSubscriptionVisible(reader().subscriptionLauncher != null)
    }

    override fun startPasswordless(
        onStart: () -> Unit,
        onError: (String, Throwable) -> Unit,
        onDone: () -> Unit
    ) {
        onStart()
    }

    override fun sharePoints(onStart: () -> Unit, onResult: () -> Unit, onError: (String, Throwable) -> Unit) {
        onStart()
        onResult()
    }
}
