package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/** The join-rewards screen's presenter (o.RequestDelegate): the calls the screen makes. */
interface AndroidDatabaseService : BasePresenter {
    fun loadData()
    fun onViewReady()
    fun onSkipClicked()
    fun onJoinClicked()
    fun onJoinFailed()
    fun onAccept()
    fun onAcknowledged()
    fun onCallCustomerClicked()
    fun onCallCustomerConfirmed()
}
