package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * The rewards overview's presenter (RewardsOverviewFragment). The points value is the total of the member's
 * offers, from the loyalty API's offers call (ConfigurationReader.credentials.fetchOfferPoints, for the
 * member's loyalty number and Salesforce id). The points balance is the loyalty API's XML balance call
 * (PointsApi), cached for the pay-for-fuel screens (PointsBalanceHelper.cachePoints); offers that fail to load
 * show the error with its retry (reload). The offers list and the challenges load themselves (AllOffersPresenter,
 * ChallengesFragment); nothing in the tree says where the page's other data, the rewards or a pending dialog
 * come from, so those loads show nothing. Scan in store opens the scan screen.
 */
class DefaultRewardsPresenter(
    private val context: Context,
    floatingButtonProvider: FloatingButtonProvider,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<FullScreenTakeoverView>(), ProfilePresenter {
    fun loadData() {}
    override fun loadOffers() {
        val users = ConfigurationReader.instance.userRepository
        subscription.add(app.RewardManager.getRewards(com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest(
            com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OffersRequestBody(users.getLoyaltyNumber().orEmpty(), users.getUserId(context).orEmpty())))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ }, { view?.showError() }))
    }
    override fun onScanClicked() {
        view?.openScanCode()
    }
    override fun loadPoints() {
        if (ApiClients.loyaltyClient == null) {
            ApiClients.loyaltyClient = ApiClient("https://loyalty-api.example/proxy/v1/")
        }
        subscription.add(ApiClients.loyaltyClient.retrofit.create(PointsApi::class.java).fetch(PointsRequest())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ points ->
                PointsBalanceHelper.cachePoints(points)
                view?.showPoints(String.format(java.util.Locale.UK, "%.2f", PointsCache.instance().balance))
            }, { }))
    }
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
