package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The rewards screen (RewardsFragmentBase) as its presenter drives it.
 */
interface FloatingButtonContract : BaseView {
    fun showError()
    fun hideDetails()
    fun showRewardsDialog()
    fun showPoints(pointStatus: String)
    fun showPointsValue(pointStatus: String)
    fun hidePointsValue()
    fun showCodeRetrieveFailed()
    fun openScanCode()
    fun openScanSetup()
    fun clearOffers()
}
