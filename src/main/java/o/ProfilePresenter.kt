package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The rewards screen's presenter (RewardsFragmentBase): points, their value, offers, rewards and the
 * scan-in-store button.
 */
interface ProfilePresenter : BasePresenter {
    fun loadOffers()
    fun onScanClicked()
    fun loadPoints()
    fun loadPointsValue()
    fun checkPendingDialog()
    fun loadRewards()
}
