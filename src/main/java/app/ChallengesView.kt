/*
 * What a presenter can do to the challenges screen: show or hide the list and its divider, ask for
 * confirmation, and toggle the start button.
 */
package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge

/**
 * The challenges screen (app.ChallengesFragment).
 */
interface ChallengesView : BaseView {
    fun showChallenges(challenges: List<Challenge>)
    fun hideChallenges()
    fun showConfirmationDialog(onConfirm: () -> Unit)
    fun setStartButtonEnabled(enabled: Boolean)
    fun showDivider()
}
