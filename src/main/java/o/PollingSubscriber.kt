package o

import android.content.Context
import io.reactivex.Observable
import java.util.Objects
import java.util.concurrent.TimeUnit

// Subscriber to poll for Conversation Service Status
internal class PollingSubscriber constructor(private val messageManager: MessageManager): () -> Unit {

    override fun invoke() = poll()

    /**
     * Navigates to the FNBO screen first, then builds the polling chain and hands results to
     * ConversationReadyHandler.
     */
    fun poll() {
        LandingAction.navigate(LandingAction.Destination.FNBO_SCREEN)
        val ticks = Observable.`MediaBrowserCompat$CustomActionResultReceiver`(TimeUnit.SECONDS)
        // The stop condition and the filter below both read the conversation service's isActive().
        val stop = StopCondition { isActive }
        Objects.requireNonNull(stop, "stop is null")
        val untilActive = ObservableHooks.wrap(StopConditionObservable(ticks, stop))
        val activeOnly = ValuePredicate<Long> {
            (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .conversationService.isActive()
        }
        Objects.requireNonNull(activeOnly, "predicate is null")
        val filtered = ObservableHooks.wrap(PredicateObservable(untilActive, activeOnly))
        val first = ObservableHooks.wrap(MoveUpBehavior(filtered, 1L))
        val scheduler = SchedulerProvider.scheduler()
        val bufferSize = Observable.bufferSize()
        Objects.requireNonNull(scheduler, "scheduler is null")
        ArgumentChecks.verify(bufferSize, "bufferSize")
        // The chain is switched onto SchedulerProvider's scheduler with Observable's default
        // buffer size.
        val subscribe = ObservableHooks.wrap(SchedulerObservable(first, scheduler, false, bufferSize))
             .subscribe(
                    ConversationReadyHandler(
                            messageManager),
                    DefaultCallbacks.onError,
                    DefaultCallbacks.onComplete,
                    DefaultCallbacks.onSubscribe()
            )
         // The subscription is handed to messageManager.disposables rather than kept in this
         // object.
         messageManager.disposables.read(subscribe)

    }

    companion object {

        // whether the conversation service is active
        @JvmStatic
        val isActive: Boolean
            get() = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .conversationService.isActive()

        /**
         * Launches the conversation unless personId.read() is true and the service is not ready;
         * then it returns without launching.
         */
        @JvmStatic
        fun checkAndStart(rx: MessageManager) {
            if ((ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).personId.read()) {
                val service = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).conversationService
                // rx must also be a Context, or this cast and the launch cast throw
                // ClassCastException.
                val context = rx as Context
                if (!service.isReady()) {
                    val personId = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).personId
                    return
                }
            }
            (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .conversationLauncher().launch(rx as Context)

        }
    }
}
