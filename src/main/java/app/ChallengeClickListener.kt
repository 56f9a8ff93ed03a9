package app

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge

/**
 * Told when the start button of a challenge row is tapped.
 */
interface ChallengeClickListener {
    fun onChallengeClicked(challenge: Challenge)
}
