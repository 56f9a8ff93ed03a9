/*
 * Drives the profile screen through its view and the shared enrolment event bus from
 * ServiceLocator. loadProfile stores the user's loyalty card number, then either shows profile
 * content at once or shows enrolment progress and waits on the bus. observeEnrolmentEvents lets
 * the next step go ahead only after a real enrolment result, and loginRequested carries that
 * result to proceedToNextStep. Every Rx subscription goes into the base class's shared
 * subscription container.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.content.Context

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

import io.reactivex.functions.Predicate

import java.util.Optional

class ProfileLauncher(context: Context, oneSPStartModeOnOpen: ProfileState, schedulerProvider: BaseSchedulerProvider, client: ProfileClient = NullProfileClient()) : BaseProfileLauncher(context, oneSPStartModeOnOpen, schedulerProvider, client), ProfileLauncherContract {
    private val simpleName: String = javaClass.simpleName
    private var loginRequested: Boolean = false

    override fun loadProfile() {
        // Each ServiceLocator access first creates the shared instance if none exists yet.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val userInfo = ServiceLocator.instance!!.userRepository.getUserInfo(context)
        // The number is saved only when user info exists and carries a card number.
        if (userInfo?.loyaltyCardNumber != null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.userRepository.saveLoyaltyCardNumber(userInfo.loyaltyCardNumber)
        }
        // While enrolment is running, progress stays on screen and content waits for the bus, so
        // content is never shown mid-enrolment.
        if (profileState.isEnrolmentInProgress()) {
            getView()?.showEnrolmentProgress()
            getView()?.hideProfileContent()
            getView()?.refreshLayout()
            val subscription = getSubscription()
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            // takeUntil passes loading events through and completes right after the first
            // non-loading event, so the subscriber skips loading events itself, then checks
            // enrolment state again before showing content. Errors are ignored.
            subscription.add(
                ServiceLocator.instance!!.enrolmentEventBus.getEvents()
                    // Stop listening once enrolment has left the loading state
                    .takeUntil(Predicate { event: RivendellEnrolmentEvent -> event != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe({ event ->
                        if (event != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT) {
                            if (!profileState.isEnrolmentInProgress()) {
                                showProfileContent()
                            }
                        }
                    }, { simpleName })
            )
            // Returning here leaves showProfileContent to the subscription.
            return
        }
        showProfileContent()
    }

    private fun showProfileContent() {
        getView()?.hideEnrolmentProgress()
        // With inactive loyalty, no card is loaded and an unavailable message is shown instead.
        if (profileState.isLoyaltyActive()) {
            loadLoyaltyCard()
            getView()?.refreshLayout()
        } else {
            getView()?.showLoyaltyUnavailable()
        }
        updateView()
    }

    /**
     * The two checks are independent, so both the error banner and the loyalty prompt can appear
     * together, followed by one refresh.
     */
    override fun updateLoyaltyState() {
        if (!profileState.isComarchAvailable()) {
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance!!.trackScreen(context, "ComarchErrorBanner")
            getView()?.showComarchErrorBanner()
        }

        if (!profileState.isLoyaltyActive()) {
            getView()?.hideLoyaltyDetails()
            getView()?.showLoyaltyPrompt()
        }
        getView()?.refreshLayout()
    }

    override fun observeEnrolmentEvents() {
        val subscription = getSubscription()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        // The stream stays open through incorrect-referral events, so the user can retry. It
        // completes after the first other non-loading event, and loading events are filtered out
        // before the subscriber.
        subscription.add(
            ServiceLocator.instance!!.enrolmentEventBus.getEvents()
                .takeUntil(Predicate { event: RivendellEnrolmentEvent -> event != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT && event != RivendellEnrolmentEvent.INCORRECT_REFERRAL_CODE_EVENT })
                .filter { event -> event != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT }
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe({ event ->
                    if (event == RivendellEnrolmentEvent.INCORRECT_REFERRAL_CODE_EVENT) {
                        // Clearing the flag keeps the overridden proceedToNextStep blocked after a
                        // failed referral code.
                        loginRequested = false
                        if (ServiceLocator.instance == null) {
                            ServiceLocator.instance = ServiceLocator()
                        }
                        val eventBus = ServiceLocator.instance!!.enrolmentEventBus
                        // Put the bus back into the loading state before reporting the error
                        eventBus.reset()
                        eventBus.getEvents().onNext(RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT)
                        getView()?.showIncorrectReferralCode()
                    } else if (event != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT) {
                        // The flag is set before advancing, so later calls to proceedToNextStep
                        // also go through.
                        loginRequested = true
                        // super is called directly because the override would block the call if
                        // the flag were still false.
                        super.proceedToNextStep()
                    }
                }, { simpleName })
        )
    }

    override fun proceedToNextStep() {
        // Outside callers can advance only after observeEnrolmentEvents has seen a successful
        // enrolment event.
        if (loginRequested) {
            super.proceedToNextStep()
        }
    }

    override fun observeFeedbackPrompt() {
        val disposable = profileState.getFeedbackPromptSubject()
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe({ optional: Optional<Boolean> ->
                if (optional.isPresent && !optional.get()) {
                    val visitCount = profileState.getVisitCount(context)
                    // With a threshold of 3, visits 3, 13 and 23 show the prompt. With a threshold
                    // of 10 or more, only an exact match shows it.
                    if (visitCount == getFeedbackPromptThreshold() || visitCount % 10 == getFeedbackPromptThreshold()) {
                        getView()?.showFeedbackPrompt()
                    }
                }
            }, { })
        getSubscription().add(disposable)
    }
}
