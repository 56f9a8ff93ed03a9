/*
 * Navigates to the FNBO screen, then polls the conversation service on interval ticks until it
 * reports active. The first active tick goes to a LauncherLookupCallback on the scheduler from
 * SchedulerProvider. The subscription is added to the MessageManager's disposables. The companion
 * exposes the service's active state and checkAndStart, which launches the conversation through
 * ConfigurationReader's launcher. Each access to ConfigurationReader creates and stores the shared
 * instance if none exists yet.
 */
package o

import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableTake
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate
import java.util.Objects
import java.util.concurrent.TimeUnit

// Subscriber to poll for Conversation Service Status
internal class PollingSubscriber constructor(private val messageManager: MessageManager): () -> Unit {

    override fun invoke() = poll()

    fun poll() {
        // Navigation happens before polling starts, so the screen change does not wait for the
        // service.
        LandingAction.navigate(LandingAction.Destination.FNBO_SCREEN)
        // Guess: one tick a second (the call names only the unit).
        val ticks = Observable.interval(1, TimeUnit.SECONDS)
        // The take-until operator emits each tick, including the one for which this predicate is
        // true, and then completes, so the stream ends once the service is active.
        val stop = Predicate<Long> { isActive }
        Objects.requireNonNull(stop, "stop is null")
        val untilActive = ObservableHooks.wrap(ObservableTakeUntilPredicate(ticks, stop))
        val activeOnly = Predicate<Long> {
            ((ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .conversationService as ViewStatus).isActive()
        }
        Objects.requireNonNull(activeOnly, "predicate is null")
        // The filter drops ticks while the service is inactive. For example, ticks 0 and 1 are
        // dropped while inactive, and tick 2, seen as active, passes and also ends the upstream.
        val filtered = ObservableHooks.wrap(ObservableFilter(untilActive, activeOnly))
        // Taking one element means at most one tick ever reaches the callback.
        val first = ObservableHooks.wrap(ObservableTake(filtered, 1L))
        val scheduler = SchedulerProvider.scheduler()
        val bufferSize = Observable.bufferSize()
        Objects.requireNonNull(scheduler, "scheduler is null")
        ArgumentChecks.verify(bufferSize, "bufferSize")
        // observeOn with delayError false and the default buffer size moves delivery onto the
        // scheduler. Errors go to Functions.ON_ERROR_MISSING, completion runs an empty action, and
        // the on-subscribe consumer does nothing.
        val subscribe = ObservableHooks.wrap(ObserveOnObservable(first, scheduler, false, bufferSize))
             .subscribe(
                    LauncherLookupCallback(
                            messageManager),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
            )
         // Registering the disposable with messageManager lets whoever clears that collection stop
         // the polling; otherwise the interval keeps ticking until the service turns active.
         messageManager.disposables.add(subscribe)

    }

    companion object {

        // whether the conversation service is active
        @JvmStatic
        val isActive: Boolean
            // Guess: the conversation service is read as ViewStatus (isActive, isReady).
            get() = ((ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .conversationService as ViewStatus).isActive()

        /**
         * Launches the conversation unless personId is set and the service is not ready;
         * then it returns without launching.
         */
        @JvmStatic
        fun checkAndStart(rx: MessageManager) {
            // With no personId the readiness check is skipped and the launch always runs.
            if ((ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).personId != null) { // guess: read() taken as "a person is signed in"
                val service = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).conversationService as ViewStatus
                // The rx argument must also be a Context: this cast and the one in the launch call
                // throw ClassCastException otherwise.
                val context = rx as Context
                if (!service.isReady()) {
                    val personId = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).personId
                    return
                }
            }
            (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .conversationLauncher.launch(rx as Context)

        }
    }
}
