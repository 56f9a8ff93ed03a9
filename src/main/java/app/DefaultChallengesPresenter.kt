package app

import android.os.Bundle
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * Guess throughout: nothing in the tree pins this presenter down. It shows the challenges the
 * repository selects (none hides the list) and, once the user confirms, starts the chosen one.
 */
class DefaultChallengesPresenter(
    private val repository: ChallengeDataSource,
    private val challengesView: ChallengesView,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<ChallengesView>(), ChallengesPresenter {

    // guess: no argument key is known
    override fun handleArguments(arguments: Bundle) {}

    override fun loadChallenges() {
        // Challenges load only while the reward-challenges flag is on, as o.ChallengePresenter checks.
        if (!repository.isEligibilityKeyEnabled()) {
            challengesView.hideChallenges()
            return
        }
        subscription.add(
            repository.challengeStream()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ challenges ->
                    val selected = repository.selectChallenges(challenges)
                    if (selected.isEmpty()) challengesView.hideChallenges() else challengesView.showChallenges(selected)
                }, { challengesView.hideChallenges() })
        )
    }

    override fun selectChallenge(promoCode: String) {
        challengesView.showConfirmationDialog {
            challengesView.setStartButtonEnabled(false)
            subscription.add(
                repository.verifyCredentials(promoCode)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { challengesView.setStartButtonEnabled(true) }
                    .subscribe({ started -> if (started) loadChallenges() }, {})
            )
        }
    }
}
