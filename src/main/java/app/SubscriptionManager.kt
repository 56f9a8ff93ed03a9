/*
 * Gives static access to SubscriptionRepository for loading and resetting subscriptions. The init
 * block builds a SubscriptionApi client and SubscriptionDataSource before touching the repository,
 * so both exist before either method runs.
 */
package app

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.history.Subscription
import o.Subscriptions as SubscriptionRepository

public object SubscriptionManager {

    init {
        val api: SubscriptionApi = ApiClientFactory.createService(SubscriptionApi::class.java, "https://api.rewards.example/", false, 0L, true, false, true, null, 172)
        SubscriptionDataSource(api)
        // Initialises the repository along with this object.
        SubscriptionRepository
    }

    @JvmStatic
    public final fun getSubscriptions(): io.reactivex.Observable<List<Subscription>> {
        return SubscriptionRepository.subscriptions()
    }

    @JvmStatic
    public final fun reset() {
        SubscriptionRepository.reset()
    }

}
