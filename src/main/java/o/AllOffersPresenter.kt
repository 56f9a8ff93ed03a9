package o

import android.content.Context
import app.RewardManager
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OffersRequestBody
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.Reward

/**
 * The rewards screen's offers list presenter (FullScreenTakeoverFragment): the member's offers, from
 * the loyalty API's offers call (RewardManager), go onto the content the list listens to
 * (ContentEventBus); activation is BaseAllOffersPresenterImpl's.
 */
class AllOffersPresenter(view: PlacesView, helper: PlacesHelper, private val schedulers: BaseSchedulerProvider) :
    BaseAllOffersPresenterImpl(view, helper, schedulers) {

    fun loadOffers(context: Context) {
        val users = ConfigurationReader.instance.userRepository
        val loyaltyId = users.getLoyaltyNumber().orEmpty()
        // The member's card, which an activation names (PlacesHelperImpl.createActivationRequest).
        ConfigurationReader.instance.userAccount = LoyaltyCard().apply { cardNumber = loyaltyId }
        val request = OfferRequest(OffersRequestBody(loyaltyId, users.getUserId(context).orEmpty()))
        subscription.add(RewardManager.getRewards(request)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ rewards -> rewards.forEach { ContentEventBus.instance.events.onNext(place(it)) } }, { }))
    }

    // guess: an offer of the loyalty API is known by its category, a mobile offer to activate
    private fun place(reward: Reward) = PlaceEvent().apply {
        id = reward.category
        offerCode = reward.category
        title = reward.category
        subtitle = reward.currency
        offerType = BroadcastHandler.BPme_MOBILE.value
        activationType = 1
        activationStatus = 0
    }
}
