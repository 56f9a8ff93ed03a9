package app

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import androidx.fragment.app.Fragment
import o.PaymentFlowHelper

/**
 * The station confirmation screen's presenter: it shows the station pay for fuel has selected
 * (PayForFuelCache) and, once confirmed, loads the site and opens the pump picker (PaymentFlowHelper). Finding the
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

    // The site's details (GET .../v1/sites/{id}) give its free pumps; the flow then opens the pump picker.
    override fun confirmStation() {
        val context = (view as? Fragment)?.activity ?: return
        val siteId = PayForFuelCache.externalId ?: return
        PaymentFlowHelper.showStoreFlow(context, siteId, siteId, subscription)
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
