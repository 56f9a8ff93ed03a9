package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Objects

class NavigateToLinkInteraction(
    private val context: Context
) : LinkNavigator {

    override fun sendFeedback(data: FeedbackData) {
        // Creates the shared ConfigurationReader on first use, so feedbackSender is always read
        // from a non-null instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val feedbackSender = ConfigurationReader.instance!!.feedbackSender
        feedbackSender.submit(context, data)
    }

    override fun options(): Array<String> {
        // Option labels come from a string-array resource. selectOption indexes into this same
        // array.
        return context.resources.getStringArray(2130903049)
    }

    override fun yesNo(s: String): String {
        // The check ignores case. Any text containing NOT, such as "not now", maps to No;
        // everything else maps to Yes.
        return if (s.uppercase().contains("NOT")) "No" else "Yes"
    }

    class Target(
        private val view: FeedbackView,
        private val navigator: LinkNavigator
    ) : BasePresenterImpl<FeedbackView>(), NavigateToLinkInteractionLauncher {

        private val tag = "GiveFeedbackPresenterImpl"
        private var hasText: Boolean = false
        private var progressPositive: Boolean = false

        override fun setFraction(f: Float) {
            // Submit is shown only for a strictly positive fraction. Zero or a negative value
            // hides it.
            progressPositive = f > 0f
            if (progressPositive) {
                view.showSubmit()
            } else {
                view.hideSubmit()
            }
        }

        override fun options(): Array<String> {
            return navigator.options()
        }

        override fun selectOption(i: Int) {
            // An index outside the options array throws ArrayIndexOutOfBoundsException.
            val selected = navigator.options()[i]
            view.setSelectedOption(selected)
        }

        override fun disableSubmit() {
            view.showNext()
        }

        override fun submit() {
            view.showProgress()
            val disposables: CompositeDisposable = subscription
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val observable = ConfigurationReader.instance!!.feedbackSender.fetchUpgradeMessage()
            // Results are observed on one scheduler while the request subscribes on another
            val observeScheduler = ObserveScheduler.get()
            val bufferSize = Observable.bufferSize()
            // A null scheduler fails here with "scheduler is null" before the observe-on stage is
            // built.
            Objects.requireNonNull(observeScheduler, "scheduler is null")
            ArgumentChecks.checkPositive(bufferSize, "bufferSize")
            val observed = ObservableHooks.onAssembly(
                ObserveOnObservable(observable, observeScheduler, false, bufferSize)
            )
            SchedulerSetup.prepare()
            val subscribeScheduler = SubscribeScheduler.get()
            Objects.requireNonNull(subscribeScheduler, "scheduler is null")
            disposables.read(
                ObservableHooks.onAssembly(
                    SubscribeOnObservable(observed, subscribeScheduler)
                ).subscribe(
                    object : TaggedConsumer<UpgradeMessage>(tag) {
                        override fun accept(message: UpgradeMessage) {
                            super.accept(message)
                            view.hideProgress()
                            view.showSuccess()
                        }
                    },
                    object : TaggedConsumer<Throwable>(tag) {
                        // On error only the progress indicator is hidden; no success view is
                        // shown.
                        override fun accept(error: Throwable) {
                            super.accept(error)
                            view.hideProgress()
                        }
                    },
                    RxFunctions.EMPTY_ACTION,
                    RxFunctions.emptyConsumer()
                )
            )
        }

        override fun showStep(i: Int) {
            view.showStep(i)
        }

        override fun sendFeedback(data: FeedbackData) {
            // Progress stays visible here. In this class only destroy and the submit callbacks
            // hide it.
            view.showProgress()
            navigator.sendFeedback(data)
        }

        override fun onTextChanged(sequence: CharSequence?) {
            hasText = sequence.toString().isNotEmpty()
            if (progressPositive) {
                view.showSubmit()
            } else {
                view.hideSubmit()
            }
        }

        override fun destroy() {
            super.destroy()
            view.hideProgress()
        }

        override fun translate(s: String): String {
            return navigator.yesNo(s)
        }
    }
}
