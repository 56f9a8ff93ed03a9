package o

import android.os.Bundle
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class ChallengePresenter(
    private val repository: ChallengeRepository,
    private val view: ChallengeView,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<ChallengeView?>(), ChallengeContract {
    private val className = javaClass.name
    private lateinit var state: ChallengeState
    override fun loadChallenges() {
        // With no challenges in the repository, the view is not updated at all.
        if (repository.hasChallenges()) {
            subscription.add(
                repository.challengesObservable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { challenges ->
                            val filteredChallenges = repository.filterChallenges(challenges)
                            if (filteredChallenges.isNotEmpty()) {
                                view.showChallenges(filteredChallenges)
                            } else {
                                view.showEmpty()
                            }
                        },
                        ChallengeErrorHandler(this)
                    )
            )
        }
    }

    override fun submitPromoCode(promoCode: String) {
        // Progress is shown and retry hidden before the request, and the handlers later hide
        // progress and show retry again.
        view.showProgress()
        view.setRetryVisible(false)
        subscription.add(
            repository.acknowledgePromo(promoCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(PromoSuccessHandler(this), PromoErrorHandler(this, promoCode))
        )
    }

    public override fun restoreState(savedInstanceState: Bundle) {
        // The key is the ChallengeState class name; a missing entry throws.
        state = savedInstanceState.getSerializable(ChallengeState::class.java.name)!! as ChallengeState
        if (state == ChallengeState.PROGRESS) {
            view.showLoading()
        }
    }

    companion object {
        @JvmStatic
        fun hideLoading(presenter: ChallengePresenter) {
            presenter.view.hideProgress()
            presenter.view.setRetryVisible(true)
        }

        @JvmStatic
        fun showError(
            presenter: ChallengePresenter,
            promoCode: String
        ) {
            presenter.view.hideProgress()
            presenter.view.setRetryVisible(true)
            // The retry action resubmits the same promo code, which shows progress again.
            presenter.view.showRetryError {
                presenter.submitPromoCode(promoCode)
            }
        }

        @JvmStatic
        fun onLoadError(presenter: ChallengePresenter) {
            val tag = presenter.className
        }
    }
}
