/*
 * Drives the rewards screen. On attach it saves the user's loyalty card, then either shows the
 * loyalty state at once or waits on the payment store's header events first. Retry reloads those
 * events, and on a wrong referral code it clears the store; the read flag set there decides
 * whether pauses reach the base presenter. A ready call may show a prompt based on the user's
 * visit count. ConfigurationReader.instance is created lazily before each use.
 */
package app
import o.ConfigurationReader
import o.EnjoymentDialogInteraction

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent.INCORRECT_REFERRAL_CODE_EVENT
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.functions.Predicate

class RewardsPresenter(context: Context, listener: RewardsListener,
                  provider: BaseSchedulerProvider,
                  path: FeedbackClient = ApptentiveNullClient()
) : BaseRewardsPresenter(context, listener, provider, path), RewardsContract {

    private val className = javaClass.simpleName
    /**
     * Set true only when a retry ends on an event other than loading or an incorrect referral
     * code, and reset to false on a wrong referral code.
     */
    private var read = false

    override fun onAttach() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }

        // The card number is copied into the store only when user info exists and holds a card.
        val bpmeUserInfo = ConfigurationReader.instance.userInfoStore.getUserInfo(userId)
        @Suppress("SENSELESS_COMPARISON")
        if (bpmeUserInfo?.loyaltyCardNumber != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.userInfoStore.saveLoyaltyCard(bpmeUserInfo.loyaltyCardNumber)
        }

        // A logged-out user gets the loyalty state at once, without the loading view or the header
        // stream.
        if (!loyaltyRepository.isLoggedIn()) {
            showLoyaltyState()
            return
        }

        view?.showLoading()
        view?.hideContent()
        view?.updateLayout()

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // takeUntil ends the stream after the first event that is not the loading status, and that
        // event is still delivered. Errors end the loading state and show the error handling.
        subscription.add (
            ConfigurationReader.instance.paymentStore.loadHeader()
                .takeUntil(Predicate<RivendellEnrolmentEvent> { event -> event != LOADING_STATUS_ON_EVENT })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe( { event -> handleEvent(event) }, {
                    view?.hideLoading()
                    onError()
                })
        )
    }

    /**
     * Registered users get their rewards loaded and others see enrolment; both paths end with
     * onContentReady.
     */
    private fun showLoyaltyState() {
        view?.hideLoading()
        if (loyaltyRepository.isRegistered()) {
            loadRewards()
            view?.updateLayout()
        } else {
            view?.showEnrolment()
        }
        onContentReady()
    }

    override fun onError() {
        // The banner appears only when none is pending, and unregistered users also lose the
        // loyalty section and get a retry control.
        if (!loyaltyRepository.hasPendingBanner()) {
            if (EnjoymentDialogInteraction.instance == null) {
                EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
            }
            EnjoymentDialogInteraction.instance.showBanner(userId, "ComarchErrorBanner")
            view?.showErrorBanner()
        }

        if (!loyaltyRepository.isRegistered()) {
            view?.hideLoyaltySection()
            view?.showRetry()
        }
        view?.updateLayout()
    }

    override fun onRetry() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The stream ends at the first event that is neither loading nor an incorrect referral
        // code. Loading events are filtered out, so the handler sees only referral errors and that
        // final event. Errors are ignored.
        subscription.add (
            ConfigurationReader.instance.paymentStore.loadHeader()
                .takeUntil(Predicate<RivendellEnrolmentEvent> { event -> event != LOADING_STATUS_ON_EVENT && event != INCORRECT_REFERRAL_CODE_EVENT })
                .filter { event -> event != LOADING_STATUS_ON_EVENT }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe( {
                    event -> run {
                        // On a wrong referral code the store is cleared,
                        // read(LOADING_STATUS_ON_EVENT) is called on a fresh header stream, and
                        // the referral error is shown.
                        if (event == INCORRECT_REFERRAL_CODE_EVENT) {
                            read = false
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = ConfigurationReader()
                            }
                            val paymentStore = ConfigurationReader.instance.paymentStore
                            paymentStore.clear()
                            paymentStore
                                .loadHeader()
                                .read(LOADING_STATUS_ON_EVENT)
                            view?.showReferralCodeError()
                        } else if (event != LOADING_STATUS_ON_EVENT) {
                            read = true
                            // Calls the base onPause directly, since the overridden onPause is
                            // gated on read.
                            superOnPause()
                        }
                    }
                }, { })
        )
    }

    override fun onPause() {
        // Pauses are dropped until a retry has finished on an event other than loading or an
        // incorrect referral code.
        if (read) {
            super.onPause()
        }
    }

    private fun superOnPause() {
        super.onPause()
    }

    override fun onReady() {
        subscription.add (
            loyaltyRepository.firstRunStatus()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe( { isFirstRun ->
                    if (isFirstRun.isPresent && !isFirstRun.get()) {
                        val visitCount = loyaltyRepository.getVisitCount(userId)
                        // Reached only when the first-run status is present and false. With a
                        // visitThreshold() of 3, counts 3, 13, 23 and so on show the prompt. With
                        // a threshold of 10 or more, only the exact count matches, since a
                        // remainder after dividing by 10 is always below 10.
                        if (visitCount == visitThreshold() || visitCount % 10 == visitThreshold()) {
                            view?.showPrompt()
                        }
                    }
                }, { })
        )
    }

    private fun handleEvent(event: RivendellEnrolmentEvent) {
        when (event) {
            // Loading events are ignored. Any other event shows the loyalty state only if the user
            // is still logged in.
            LOADING_STATUS_ON_EVENT -> {}

            else -> {
                if (loyaltyRepository.isLoggedIn()) {
                    showLoyaltyState()
                }
            }
        }
    }
}
