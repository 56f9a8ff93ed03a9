package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import io.reactivex.Single

/**
 * The challenges the app keeps; guess: held in memory, as nothing in the tree stores them.
 */
object ChallengeStore {
    private var challenges: List<Challenge>? = null

    fun storage() = this

    fun load(default: List<Challenge>): Single<List<Challenge>> = Single.just(challenges ?: default)

    fun save(list: List<Challenge>) {
        challenges = list
    }
}
