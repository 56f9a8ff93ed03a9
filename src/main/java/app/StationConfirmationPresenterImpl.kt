package app

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import o.DevicePayload
import o.TransitionType

/**
 * The station confirmation screen's presenter: it shows the station pay for fuel has selected
 * (PayForFuelCache) and, once confirmed, opens the pump picker (DevicePayload). Finding the
 * station by check-in (StoreCheckInApi), the requirement checks and the downtime data are not in
 * the tree, so the calls that would start them change nothing here.
 */
class StationConfirmationPresenterImpl : BasePresenterImpl<StationConfirmationView>(), StationConfirmationPresenter,
    RequirementsListener, RequirementsStateCallback {

    override fun onViewReady() {
    }

    /**
     * With no station selected the check layout stays, with the confirm button off. A station that
     * is not mobile-enabled or is offline shows that error instead of enabling the button.
     */
    override fun loadStationDetails() {
        val view = view ?: return
        view.setProgressVisible(false)
        if (!isStationSelected()) {
            view.setConfirmButtonEnabled(false)
            return
        }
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

    override fun checkDowntime() {
    }

    override fun onDowntimeEnded() {
    }

    override fun onConfirmClicked() {
    }

    override fun confirmStation() {
        view?.navigateTo(DevicePayload.newInstance(), TransitionType.SLIDE_RIGHT)
    }

    override fun retry() = loadStationDetails()

    override fun onConnectivityAvailable() {
    }

    override fun onConnectivityLost() {
    }

    override fun cancelRequests() {
        subscription.clear()
    }

    override fun resetState() {
    }

    override fun onStopped() {
    }

    override fun onViewDestroyed() {
    }
}
