/*
 * Drives a challenge screen's view from repository streams. loadChallenges subscribes on the io
 * scheduler and observes on the ui scheduler. It filters each emission through the repository,
 * then shows either the list or an empty state. Promo submission uses the same scheduling and
 * passes results to success and error handler objects built with this presenter. Every
 * subscription is added to the inherited subscription container, and the static companion helpers
 * take the presenter as an argument to reset progress and retry on the view.
 */
package o

import android.os.Bundle
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import app.ChallengeDataSource // guess: the same four members, under app.ChallengeRepository's names

class ChallengePresenter(
    private val repository: ChallengeDataSource,
    private val challengeView: ChallengeView,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<ChallengeView>(), ChallengeContract {
    private val className = javaClass.name
    private lateinit var state: ChallengeState
    override fun loadChallenges() {
        // When the eligibility key is off, nothing is requested and the view is left untouched.
        if (repository.isEligibilityKeyEnabled()) {
            subscription.add(
                repository.challengeStream()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { challenges ->
                            val filteredChallenges = repository.selectChallenges(challenges)
                            // Only what the repository selects from each emission is shown; if it
                            // selects nothing, the empty state replaces the list.
                            if (filteredChallenges.isNotEmpty()) {
                                challengeView.showChallenges(filteredChallenges)
                            } else {
                                challengeView.showEmpty()
                            }
                        },
                        ChallengeErrorHandler(this)
                    )
            )
        }
    }

    override fun submitPromoCode(promoCode: String) {
        // Progress is shown and retry hidden before the request starts, so retry stays hidden
        // while the request is in flight.
        challengeView.showProgress()
        challengeView.setRetryVisible(false)
        subscription.add(
            repository.verifyCredentials(promoCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(PromoSuccessHandler(this), PromoErrorHandler(this, promoCode))
        )
    }

    public override fun restoreState(savedInstanceState: Bundle) {
        // The state is stored under the ChallengeState class name; of the restored values, only
        // PROGRESS changes the view, by showing loading again.
        state = savedInstanceState.getSerializable(ChallengeState::class.java.name)!! as ChallengeState
        if (state == ChallengeState.PROGRESS) {
            challengeView.showLoading()
        }
    }

    companion object {
        @JvmStatic
        fun hideLoading(presenter: ChallengePresenter) {
            presenter.challengeView.hideProgress()
            presenter.challengeView.setRetryVisible(true)
        }

        @JvmStatic
        fun showError(
            presenter: ChallengePresenter,
            promoCode: String
        ) {
            presenter.challengeView.hideProgress()
            presenter.challengeView.setRetryVisible(true)
            // The retry action resubmits the same promo code, which again shows progress and hides
            // retry.
            presenter.challengeView.showRetryError {
                presenter.submitPromoCode(promoCode)
            }
        }

        @JvmStatic
        fun onLoadError(presenter: ChallengePresenter) {
            val tag = presenter.className
        }
    }
}
