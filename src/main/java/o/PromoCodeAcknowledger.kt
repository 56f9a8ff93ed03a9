/*
 * Sends a promo acknowledgement and reduces the result to a Boolean. The call goes through a
 * Retrofit service built by ApiClientFactory, and the response is mapped to a
 * PromoAcknowledgement. On success, every cached challenge with the same promo code is marked
 * acknowledged, the list is saved back to ChallengeStore, and the result is true. A storage
 * failure is printed and becomes false.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.PromoAcknowledgement
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeRequest
import io.reactivex.Single
import app.ApiClientFactory
import app.ResponseReader

object PromoCodeAcknowledger {
    init {
        ResponseReader()
    }

    @JvmStatic
    fun acknowledgePromo(startChallengeRequest: StartChallengeRequest): Single<Boolean> {
        // A new service instance is built on every call.
        return ApiClientFactory.createService(
            PromoAcknowledgementApi::class.java,
            "https://api.example/loyalty/xapi/v1/",
            true,
            2L, true, false, false, null, 240 // guess: the headers on, as every other caller has them
        )
            .acknowledgePromo(startChallengeRequest)
            .flatMap(StartChallengeResponseMapper)
            .flatMap { response: PromoAcknowledgement ->
                if (response.responseStatus == true) {
                    val code = startChallengeRequest.promoAcknowledgementRequest.promoCode
                    // Mark the cached challenges with this promo code as acknowledged
                    ChallengeStore.storage()
                        .load(ArrayList())
                        .map { challenges ->
                            for (challenge in challenges) {
                                if (challenge.promoCode == code) {
                                    challenge.alreadyAcknowledged = true
                                }
                            }
                            ChallengeStore.save(challenges)
                            true
                        }
                        .doOnError(::printStackTrace)
                        .onErrorReturn { false }
                } else {
                    // Reached when responseStatus is false or null; an already-opted-in code still
                    // counts as acknowledged, and any other error code, null included, gives
                    // false.
                    Single.just(response.errorCode == "PROMO_CODE_ALREADY_OPTEDIN")
                }
            }
    }

    @JvmStatic
    fun printStackTrace(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
