package o

import android.content.Context
import android.location.Location
import app.HomeDataProvider
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.store.NoStoresFoundException
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse

/**
 * The home screen's presenter. Only what the tree pins down is done here: the greeting from the
 * repository's time of day and the user's first name, the rewards card tile, the unsupported-payment message, dropping the subscriptions,
 * and, as the first commit's home presenter (o/MessageCenterInteractionLauncher.kt, still listed) does them, the
 * nearby station's pay-for-fuel tile from location updates, the location permission request and the biometrics
 * registration. The tree gives no behaviour for the other loads and checks, so they do nothing.
 */
class HomePresenterImpl(
    private val context: Context,
    private val repository: HomeDataProvider,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<HomeView>(), HomePresenter, ConfigurationSerializer {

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
    /** The rewards card tile, whose tap shows the member's barcode (HomeFragment.onRewardsCardTileClicked). */
    override fun loadRewards() {
        view?.showRewardsCardPlaceholder()
    }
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

    /**
     * As the first commit's onLocationChanged/setStore, its view calls under HomeView's names (guess: station card ->
     * pay-for-fuel unavailable tile, station not found -> station finder tile). Left out: setSiteOffline (HomeView's
     * site status tile reads strings the tree lacks) and the distance threshold (a missing rule table, PumpBuddyUtils):
     * the location request's own minimum distance spaces the fixes.
     */
    override fun onLocationChanged(location: Location) {
        view?.showPayForFuelLoadingTile()
        view?.removePayForFuelUnavailableTile()
        repository.findStore(location.longitude, location.latitude)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .filter { it.getExternalId() != PayForFuelCache.externalId }
            .doOnComplete {
                view?.stopPayForFuelShimmer()
                if (PayForFuelCache.externalId.isNullOrBlank()) {
                    view?.showStationFinderTile()
                } else {
                    val cachedSiteIds = repository.getPilotSites()?.globalAppSiteIds
                    val cachedId = PayForFuelCache.externalId.orEmpty()
                    view?.showPayForFuelTile(!cachedSiteIds.isNullOrEmpty() && cachedSiteIds.any { cachedId.contains(it) })
                }
            }
            .doFinally { loadPaymentMethods() }
            .subscribe({ store: StoreResponse ->
                if (repository.isSiteOnlineValidationEnabled() && !store.getIsSiteOnline()) {
                    view?.showPayForFuelUnavailableTile()
                    view?.stopPayForFuelShimmer()
                } else if (!store.getMobileEnabled()) {
                    view?.showPayForFuelUnavailableTile()
                    view?.removePayForFuelTile()
                    view?.showStationFinderTile()
                    view?.stopPayForFuelShimmer()
                } else if (store.getExternalId().isEmpty()) {
                    view?.stopPayForFuelShimmer()
                    view?.showStationFinderTile()
                } else {
                    repository.cacheStore(store)
                    view?.stopPayForFuelShimmer()
                    val siteIds = repository.getPilotSites()?.globalAppSiteIds
                    view?.showPayForFuelTile(!siteIds.isNullOrEmpty() && siteIds.any { store.getExternalId().contains(it) })
                }
            }, { error ->
                if (error is NoStoresFoundException) {
                    repository.resetSession()
                    view?.stopPayForFuelShimmer()
                    view?.showStationFinderTile()
                }
            }).let(subscription::add)
    }
    override fun checkConnection() {}
    override fun onConnectionLost() {}
    override fun onConnectionRestored() {}
    override fun retry() {}
    override fun checkNotificationPermission() {}
    override fun checkLocationPermission() {
        if (!repository.isLocationEnabled()) view?.requestLocationPermission()
    }

    /** As the first commit's onResumeNavigation; guess: its missing DEFAULT option is the MEDIUM one the location stand-in defaults to. */
    override fun startLocationUpdates() {
        repository.startSession(this, NavigationOption.MEDIUM)
    }

    override fun destroy() {
        super.destroy()
        repository.resetSession()
    }
    override fun checkEmailVerification() {}
    override fun handleLink(context: Context?, link: String?) {}
    override fun payForFuel(externalId: String?) {}
    override fun registerBiometrics(body: RegisterBiometricsBody) {
        repository.registerBiometrics(body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ view?.onBiometricsRegistered(it is Payload.BiometricsRegistered) }, { view?.onBiometricsRegistered(false) })
            .let(subscription::add)
    }
    override fun setRewardsCardOpenedAt(time: Long) {}
}
