package app

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OffersRequestBody
import io.reactivex.Observable
import o.ChallengeStore
import o.ConfigurationReader
import o.OfferApi

/**
 * The challenges screen's stream (ChallengeRepository.challengeStream): the member's challenges from the
 * loyalty API's all-offers call, for the member's loyalty number and Salesforce id, kept in ChallengeStore,
 * where a started challenge is marked acknowledged (PromoCodeAcknowledger).
 */
object ChallengeStreamProvider {
    @JvmStatic
    fun stream(): Observable<List<Challenge>> {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val reader = ConfigurationReader.instance
        val users = reader.userRepository
        val request = OfferRequest(OffersRequestBody(users.getLoyaltyNumber().orEmpty(),
            users.getUserId(reader.appInfoProvider.getAppContext()).orEmpty()))
        // The challenges' loyalty client, as PromoCodeAcknowledger creates it.
        return ApiClientFactory.createService(OfferApi::class.java, "https://api.example/loyalty/xapi/v1/", true,
            2L, true, false, false, null, 240)
            .fetchAllOffers(request)
            .map { response -> response.allOffers?.challenges.orEmpty().also { ChallengeStore.save(it) } }
            .toObservable()
    }
}
