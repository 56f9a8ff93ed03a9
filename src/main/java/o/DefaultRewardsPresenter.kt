package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * The rewards overview's presenter (RewardsOverviewFragment). Guess: nothing in the tree says where
 * the points, their value, the offers or the rewards come from, so the loads show nothing; scan in
 * store opens the scan screen.
 */
class DefaultRewardsPresenter(
    context: Context,
    floatingButtonProvider: FloatingButtonProvider,
    schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<FullScreenTakeoverView>(), ProfilePresenter {
    fun loadData() {}
    override fun loadOffers() {}
    override fun onScanClicked() {
        view?.openScanCode()
    }
    override fun loadPoints() {}
    override fun loadPointsValue() {}
    override fun checkPendingDialog() {}
    override fun loadRewards() {}
}
