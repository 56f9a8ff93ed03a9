/*
 * Implements feedback navigation on an Android Context. It sends feedback through the shared
 * ConfigurationReader's feedbackSender, which it creates on first use. It reads the contact
 * options from a string-array resource and maps text to "Yes" or "No". The nested Target presenter
 * drives a FeedbackView: it toggles the submit button and progress indicator and delegates options
 * and translation to the navigator. On submit it subscribes to feedback responses on a background
 * scheduler and observes them on the main thread, and the inherited subscription composite holds
 * the result.
 */
package o

import io.reactivex.internal.functions.Functions as RxFunctions

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import util.BackgroundScheduler
import util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.Objects

class NavigateToLinkInteraction(
    private val context: Context
) : LinkNavigator {

    override fun sendFeedback(data: FeedbackData) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val feedbackSender = ConfigurationReader.instance!!.feedbackSender
        feedbackSender.sendFeedback(context, data)
    }

    override fun options(): Array<String> {
        // The resource is looked up again on each call, and nothing is cached.
        return context.resources.getStringArray(2130903049)
    }

    override fun yesNo(s: String): String {
        // Example: "not now" becomes "NOT NOW", which contains "NOT", so the result is "No";
        // "sure" and "" give "Yes".
        return if (s.uppercase().contains("NOT")) "No" else "Yes"
    }

    class Target(
        private val feedbackView: FeedbackView,
        private val navigator: LinkNavigator
    ) : BasePresenterImpl<FeedbackView>(), NavigateToLinkInteractionLauncher {

        private val tag = "GiveFeedbackPresenterImpl"
        private var hasText: Boolean = false
        /**
         * Only this flag decides the submit button state, both in setFraction and in
         * onTextChanged.
         */
        private var progressPositive: Boolean = false

        /**
         * Example: f=0.5 enables submit; f=0 or any negative value disables it.
         */
        override fun setFraction(f: Float) {
            progressPositive = f > 0f
            if (progressPositive) {
                feedbackView.enableSubmitButton()
            } else {
                feedbackView.disableSubmitButton()
            }
        }

        override fun options(): Array<String> {
            return navigator.options()
        }

        override fun selectOption(i: Int) {
            // i must be a valid index into the resource array, or ArrayIndexOutOfBoundsException
            // is thrown.
            val selected = navigator.options()[i]
            feedbackView.setSelectedContact(selected)
        }

        override fun start() {
            feedbackView.setUpToolbar()
        }

        override fun submit() {
            feedbackView.showProgress()
            // The disposable created below is added to this composite inherited from
            // BasePresenterImpl.
            val disposables: CompositeDisposable = subscription
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val observable = ConfigurationReader.instance!!.feedbackSender.responses()
            // Results are observed on one scheduler while the request subscribes on another
            val observeScheduler = AndroidSchedulers.mainThread()
            // The default buffer size is checked to be positive before it sizes the observe-on
            // stage.
            val bufferSize = Observable.bufferSize()
            Objects.requireNonNull(observeScheduler, "scheduler is null")
            ArgumentChecks.checkPositive(bufferSize, "bufferSize")
            // Wraps the responses so the callbacks below run on the Android main thread.
            val observed = ObservableHooks.onAssembly(
                ObserveOnObservable(observable, observeScheduler, false, bufferSize)
            )
            // The provider is initialized before BackgroundScheduler.get() is read for the
            // subscribe-on stage.
            SchedulerProvider.ensureInitialized()
            val subscribeScheduler = BackgroundScheduler.get()
            Objects.requireNonNull(subscribeScheduler, "scheduler is null")
            // On success the progress is hidden and a confirmation is shown; on error only the
            // progress is hidden. Completion and subscription use no-op callbacks.
            disposables.add(
                ObservableHooks.onAssembly(
                    SubscribeOnObservable(observed, subscribeScheduler)
                ).subscribe(
                    object : TaggedConsumer<FeedbackResult>(tag) {
                        override fun accept(message: FeedbackResult) {
                            super.accept(message)
                            feedbackView.hideProgress()
                            feedbackView.showConfirmationDialog()
                        }
                    },
                    object : TaggedConsumer<Throwable>(tag) {
                        override fun accept(error: Throwable) {
                            super.accept(error)
                            feedbackView.hideProgress()
                        }
                    },
                    RxFunctions.EMPTY_ACTION,
                    RxFunctions.emptyConsumer()
                )
            )
        }

        override fun showStep(i: Int) {
            feedbackView.setPickerValue(i)
        }

        /**
         * The progress is shown here but not hidden, since this only delegates to the navigator.
         */
        override fun sendFeedback(data: FeedbackData) {
            feedbackView.showProgress()
            navigator.sendFeedback(data)
        }

        /**
         * A null sequence becomes the string "null", so hasText is true for it.
         */
        override fun onTextChanged(sequence: CharSequence?) {
            hasText = sequence.toString().isNotEmpty()
            if (progressPositive) {
                feedbackView.enableSubmitButton()
            } else {
                feedbackView.disableSubmitButton()
            }
        }

        /**
         * The superclass cleanup runs before the progress indicator is hidden.
         */
        override fun destroy() {
            super.destroy()
            feedbackView.hideProgress()
        }

        override fun translate(s: String): String {
            return navigator.yesNo(s)
        }
    }
}
