/*
 * Display calls the presenter makes: challenges or the empty state, loading, retry visibility, and
 * a retry error given its action.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge

/**
 * The promo-code challenge screen (o.ChallengePresenter).
 */
interface ChallengeView : BaseView {
    fun showChallenges(challenges: List<Challenge>)
    fun showEmpty()
    fun showLoading()
    fun setRetryVisible(visible: Boolean)
    fun showRetryError(retry: () -> Unit)
}
