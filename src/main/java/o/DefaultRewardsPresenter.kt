package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * The rewards overview's presenter (RewardsOverviewFragment). The points value is the total of the member's
 * offers, from the loyalty API's offers call (ConfigurationReader.credentials.fetchOfferPoints, for the
 * member's loyalty number and Salesforce id). Guess: the points balance call's body names no fields and
 * nothing in the tree says where the rewards or a pending dialog come from, so those loads show nothing;
 * scan in store opens the scan screen.
 */
class DefaultRewardsPresenter(
    private val context: Context,
    floatingButtonProvider: FloatingButtonProvider,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<FullScreenTakeoverView>(), ProfilePresenter {
    fun loadData() {}
    override fun loadOffers() {}
    override fun onScanClicked() {
        view?.openScanCode()
    }
    override fun loadPoints() {}
    override fun loadPointsValue() {
        val users = ConfigurationReader.instance.userRepository
        subscription.add(ConfigurationReader.instance.credentials
            .fetchOfferPoints(users.getLoyaltyNumber().orEmpty(), users.getUserId(context).orEmpty())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ value -> view?.showPointsValue(String.format(java.util.Locale.UK, "%.2f", value)) },
                { view?.hidePointsValue() }))
    }
    override fun checkPendingDialog() {}
    override fun loadRewards() {}
}
