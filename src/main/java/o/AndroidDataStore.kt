package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The join-rewards screen (o.RequestDelegate) as its presenter sees it. */
interface AndroidDataStore : BaseView {
    fun navigateBack()
    fun showLoadingState()
    fun setJoinButtonLoading(isLoading: Boolean)
    fun sendDeviceEvent()
    fun sendMessage(title: String, message: String)
    fun showAlertDialog(title: String, message: String)
    fun dialPhoneNumber(phoneNumber: String)
    fun setCallButtonVisible(visible: Boolean)
    fun hideJoinRewardsLayout()
    fun showReferralPromo()

    /** The screen's own retry adds to this (guess: nothing more happens on a retry). */
    fun onRetry() {}
}
