package o

import android.content.Context
import app.HomeDataProvider
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody

/**
 * The home screen's presenter. Only what the tree pins down is done here: the greeting from the
 * repository's time of day and the user's first name, the unsupported-payment message, and dropping the subscriptions. The tree
 * gives no behaviour for the other loads and checks, so they do nothing.
 */
class HomePresenterImpl(
    private val context: Context,
    private val repository: HomeDataProvider,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<HomeView>(), HomePresenter {

    override fun loadGreeting() {
        view?.showGreeting(repository.getGreeting(repository.getMinutesOfDay()), repository.getUserFirstName())
    }

    override fun clearSubscriptions() {
        subscription.clear()
    }

    override fun loadUser() {}
    override fun loadTiles() {}
    override fun refreshTiles() {}
    override fun loadLastOrder() {}
    override fun loadRewards() {}
    override fun loadFuelCards() {}
    override fun loadBanners() {}
    override fun loadScanAndGo() {}
    override fun loadPromotions() {}
    /** As the first commit's home presenter (updatePaymentStatus): the message for the saved card's status at the station. */
    override fun loadPaymentMethods() {
        view?.showUnsupportedPaymentMessage(when (repository.getUnsupportedPaymentStatus()) {
            UnsupportedPaymentStatus.AVAILABLE -> R.string.empty_text
            UnsupportedPaymentStatus.UNAVAILABLE_GLOBALLY -> R.string.payments_payment_unavailable_globally
            UnsupportedPaymentStatus.UNAVAILABLE_LOCALLY -> R.string.payments_payment_unavailable_locally
        })
    }
    override fun loadPayForFuel() {}
    override fun loadNearbyStation() {}
    override fun checkConnection() {}
    override fun onConnectionLost() {}
    override fun onConnectionRestored() {}
    override fun retry() {}
    override fun checkNotificationPermission() {}
    override fun checkLocationPermission() {}
    override fun startLocationUpdates() {}
    override fun checkEmailVerification() {}
    override fun handleLink(context: Context?, link: String?) {}
    override fun payForFuel(externalId: String?) {}
    override fun registerBiometrics(body: RegisterBiometricsBody) {}
    override fun setRewardsCardOpenedAt(time: Long) {}
}
