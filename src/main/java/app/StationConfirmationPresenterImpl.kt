package app

import android.location.Location
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import androidx.fragment.app.Fragment
import o.BaseFuelStationInteractor
import o.ConfigurationSerializer
import o.FuelStationInteractor
import o.NavigationOption
import o.NavigationResultListener
import o.PaymentFlowHelper
import o.SchedulerProvider

/**
 * The station confirmation screen's presenter: it shows the station pay for fuel has selected
 * (PayForFuelCache) and, once confirmed, loads the site and opens the pump picker (PaymentFlowHelper). Its
 * logic is the first commit's BaseFuelStationInteractor: the nearest store by location, which fills
 * PayForFuelCache, the downtime flag and whether the pay-for-fuel toast shows. The requirement checks
 * are not in the tree.
 */
class StationConfirmationPresenterImpl : BasePresenterImpl<StationConfirmationView>(), StationConfirmationPresenter,
    RequirementsListener, RequirementsStateCallback, NavigationResultListener, ConfigurationSerializer {

    private lateinit var interactor: FuelStationInteractor

    private var downtimeShown = false

    override fun onViewReady() {
        interactor = object : BaseFuelStationInteractor((view as Fragment).requireContext(), SchedulerProvider) {}
        interactor.setNavigationResultListener(this)
    }

    override fun onLocationChanged(location: Location) = interactor.onLocationChanged(location)

    override fun onStoreFound(online: Boolean) = loadStationDetails()

    override fun onNoStoreFound() {
        view?.showCompatibilityCheckLayout()
        view?.setConfirmButtonEnabled(false)
    }

    override fun onStoreLookupError() {
        onNoStoreFound()
        view?.showErrorToast()
    }

    override fun shouldShowPayForFuelToast() = interactor.shouldShowPayForFuelToast()

    /**
     * With no station selected the check layout stays, with the confirm button off. A station that
     * is not mobile-enabled or is offline shows that error instead of enabling the button.
     */
    override fun loadStationDetails() {
        val view = view ?: return
        if (!isStationSelected()) {
            // The progress stays while the nearest store is looked up (onConnectivityAvailable).
            view.setConfirmButtonEnabled(false)
            return
        }
        view.setProgressVisible(false)
        view.showStationConfirmationLayout()
        view.setStationText(PayForFuelCache.stationTitle ?: "")
        when {
            !PayForFuelCache.mobileEnabled -> view.showMobileEnableError()
            !PayForFuelCache.isSiteOnline -> view.showOfflineSiteError()
            else -> view.setConfirmButtonEnabled(true)
        }
    }

    override fun isStationSelected(): Boolean = !PayForFuelCache.externalId.isNullOrEmpty()

    override fun refreshStation() = loadStationDetails()

    override fun refreshConfiguration() {
    }

    // The flag's downtime shows the screen's downtime panel; a shown one that has ended is hidden.
    override fun checkDowntime() {
        val downtime = interactor.getSectionDowntime()
        if (downtime != null && downtime.enableDownTime) {
            downtimeShown = true
            view?.showDowntime(downtime)
        } else if (downtimeShown) {
            view?.hideDowntime()
        }
    }

    override fun onDowntimeEnded() {
        downtimeShown = false
    }

    override fun onConfirmClicked() {
    }

    // The site's details (GET .../v1/sites/{id}) give its free pumps; the flow then opens the pump picker.
    override fun confirmStation() {
        val context = (view as? Fragment)?.activity ?: return
        val siteId = PayForFuelCache.externalId ?: return
        PaymentFlowHelper.showStoreFlow(context, siteId, siteId, subscription)
    }

    override fun retry() = loadStationDetails()

    override fun onConnectivityAvailable() = interactor.startLocationUpdates(this, NavigationOption.MEDIUM)

    override fun onConnectivityLost() {
    }

    override fun cancelRequests() {
        subscription.clear()
    }

    override fun resetState() {
    }

    override fun onStopped() = interactor.stopLocationUpdates()

    override fun onViewDestroyed() = interactor.clearDisposables()
}
