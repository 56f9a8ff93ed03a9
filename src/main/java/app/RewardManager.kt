/*
 * Fetches rewards for an offer request and sums their values. getRewards builds a new OfferApi
 * client on each call and keeps only responses whose status is true. It turns each kept response
 * into its reward list, which is empty when rewards is null.
 */
package app

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.Reward
import io.reactivex.Observable
import java.util.Objects
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferResponse
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.plugins.RxJavaPlugins
import o.OfferApi

public object RewardManager {

    init {
        // Created for its side effects; the instance is not kept.
        RewardDataSource()
    }

    @JvmStatic
    public fun getRewards(offerRequest: OfferRequest): Observable<List<Reward>> {
        val rewardApi: OfferApi = ApiClientFactory.createService(OfferApi::class.java, "https://api.rewards.example/loyalty/xapi/v1/", true, 6L, true, true, false, null, 192)
        // !! throws NullPointerException at once if fetchOffers returns null.
        val rewards: Observable<OfferResponse?> = rewardApi.fetchOffers(offerRequest)!!
        // guess: keeps the answers whose status is true
        val predicate = Predicate<OfferResponse?> { it?.offerResponse?.status == true }
        Objects.requireNonNull(predicate, "predicate is null")
        // Responses with a false or missing status are dropped without an error, so such a call
        // emits no list.
        val filtered: Observable<OfferResponse?> = RxJavaPlugins.onAssembly(ObservableFilter(rewards, predicate))
        val result: Observable<List<Reward>> = filtered.flatMap({ Observable.just(it!!.offerResponse!!.rewards.orEmpty()) }, false, Int.MAX_VALUE, Observable.bufferSize())
        return result
    }

    @JvmStatic
    public final fun getTotalValue(rewards: List<Reward>): Double {
        // An empty list gives 0.0, and values 1.5 and 2.0 give 3.5.
        var sum: Double = 0.0
        for (reward in rewards) {
            sum += reward.value
        }
        return sum
    }
}
