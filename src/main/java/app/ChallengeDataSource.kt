/*
 * The screen gets its challenges as an observable stream of lists, filters them through
 * selectChallenges, and checks a PIN as a single asynchronous boolean.
 */
package app

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The challenges screen's data (app.ChallengeRepository).
 */
interface ChallengeDataSource {
    fun challengeStream(): Observable<List<Challenge>>
    fun isEligibilityKeyEnabled(): Boolean
    fun selectChallenges(challenges: List<Challenge>): List<Challenge>
    fun verifyCredentials(pinCode: String): Single<Boolean>
}
