package app

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.Reward
import io.reactivex.Observable
import java.util.Objects
import o.`delete$default`
import io.reactivex.plugins.RxJavaPlugins
import o.`put$default`
import o.registerDevice

public object RewardManager {

    init {
        // Created for its side effects; the instance is not kept.
        RewardDataSource()
    }

    @JvmStatic
    public fun getRewards(offerRequest: OfferRequest): Observable<List<Reward>> {
        // A new service is built on every call.
        val rewardApi: RewardApi = ApiClientFactory.createService(RewardApi::class.java, "https://api.rewards.example/loyalty/xapi/v1/", true, 6L, true, true, false, null, 192)
        val rewards: Observable<List<Reward>> = rewardApi.getRewards(offerRequest)
        val predicate = `put$default`.`MediaBrowserCompat$CustomActionResultReceiver`
        // Throws a NullPointerException with this message before anything subscribes.
        Objects.requireNonNull(predicate, "predicate is null")
        val filtered: Observable<List<Reward>> = RxJavaPlugins.onAssembly(registerDevice(rewards, predicate))
        // Every inner source is subscribed at once, with no concurrency limit; errors are not
        // delayed.
        val result: Observable<List<Reward>> = filtered.flatMap(`delete$default`.read, false, Int.MAX_VALUE, Observable.bufferSize())
        return result
    }

    @JvmStatic
    public final fun getTotalValue(rewards: List<Reward>): Double {
        // An empty list gives 0.0.
        var sum: Double = 0.0
        for (reward in rewards) {
            sum += reward.value
        }
        return sum
    }
}
