/*
 * Supplies challenge data and picks which challenge to show. selectChallenges keeps challenges
 * whose group and currency match the companion keys, ignoring case, and which have one limiter of
 * the eligibility type. It then reduces them to at most one challenge. verifyCredentials creates
 * the shared ServiceProvider on first use, then starts a challenge with the stored user id and
 * PIN.
 */
package app

import android.content.Context
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference
import o.isRewardChallengesEnabled
import o.ConfigurationReader as ServiceProvider
import o.PreferenceStore

class ChallengeRepository(context: Context) : ChallengeDataSource {
    /**
     * A weak reference stops the repository from keeping the context alive, but verifyCredentials
     * casts get() to Context and throws if it was collected.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    override fun challengeStream(): Observable<List<Challenge>> = ChallengeStreamProvider.stream()

    override fun isEligibilityKeyEnabled(): Boolean = isRewardChallengesEnabled(interfaceName)

    override fun selectChallenges(challenges: List<Challenge>): List<Challenge> =
        challenges
            .asSequence()
            .filter { it.promoGroup.equals(groupKey, true) }
            .filter { it.promoCurrency.equals(currencyKey, true) }
            .filter { it.eligibilityLimiters.size == 1 }
            .filter { challenge ->
                challenge.eligibilityLimiters.firstOrNull { it.eligibilityType.equals(eligibilityKey, true) } != null
            }
            .toList()
            .let { filteredChallenges ->
                // Prefer an already acknowledged challenge, otherwise the first match.
                val previousChallenge = filteredChallenges.firstOrNull { it.alreadyAcknowledged }
                when {
                    // For example, filtered [A not acknowledged, B acknowledged] gives [B], while
                    // [A, C] with neither acknowledged gives [A].
                    previousChallenge != null -> listOf(previousChallenge)
                    filteredChallenges.isNotEmpty() -> listOf(filteredChallenges.first())
                    else -> listOf()
                }
            }

    override fun verifyCredentials(pinCode: String): Single<Boolean> {
        // The instance is created lazily here, so credentials is read only after it exists.
        if (ServiceProvider.instance == null) {
            ServiceProvider.instance = ServiceProvider()
        }
        val credentialService = ServiceProvider.instance.credentials
        // guess: the context maps to the signed-in Salesforce id ("user_id"), the sfId of the start-challenge request
        return credentialService.startChallenge(PreferenceStore.getString(contextRef.get() as Context, "user_id"), pinCode)
    }

    companion object {
        val eligibilityKey: String = "AMOUNT"

        val groupKey: String = "bpme"

        val currencyKey: String = "copg"

        @JvmField
        var interfaceName: String = ChallengeDataSource::class.java.name
    }
}
