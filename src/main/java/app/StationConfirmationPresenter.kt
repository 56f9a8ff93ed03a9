package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the station confirmation screen asks of its presenter, in the screen's lifecycle order:
 * onViewReady, the station and downtime checks, confirmation, then stop and release.
 */
interface StationConfirmationPresenter : BasePresenter {
    fun onViewReady()

    fun loadStationDetails()

    fun isStationSelected(): Boolean

    fun refreshStation()

    fun refreshConfiguration()

    fun checkDowntime()

    fun onDowntimeEnded()

    fun onConfirmClicked()

    fun confirmStation()

    fun retry()

    fun onConnectivityAvailable()

    fun onConnectivityLost()

    fun cancelRequests()

    fun resetState()

    fun onStopped()

    fun onViewDestroyed()

    fun shouldShowPayForFuelToast(): Boolean
}
