package o

import com.bp.mobile.bpme.commonlibrary.api.model.PromoAcknowledgement
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeRequest
import io.reactivex.Single

object PromoCodeAcknowledger {
    init {
        ResponseReader()
    }

    @JvmStatic
    fun acknowledgePromo(startChallengeRequest: StartChallengeRequest): Single<Boolean> {
        return ApiClient.createService(
            PromoAcknowledgementApi::class.java,
            "https://api.example/loyalty/xapi/v1/",
            true,
            2L
        )
            .acknowledgePromo(startChallengeRequest)
            .flatMap(ResponseMapper.INSTANCE)
            .flatMap { response: PromoAcknowledgement ->
                if (response.responseStatus == true) {
                    val code = startChallengeRequest.promoAcknowledgementRequest.promoCode
                    // Mark the cached challenges with this promo code as acknowledged
                    ChallengeStore.storage()
                        .load(ArrayList())
                        .map { challenges ->
                            for (challenge in challenges) {
                                if (challenge.promoCode == code) {
                                    challenge.isAlreadyAcknowledged = true
                                }
                            }
                            ChallengeStore.save(challenges)
                            true
                        }
                        .doOnError(::printStackTrace)
                        .onErrorReturn { false }
                } else {
                    Single.just(response.errorCode == "PROMO_CODE_ALREADY_OPTEDIN")
                }
            }
    }

    @JvmStatic
    fun printStackTrace(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
