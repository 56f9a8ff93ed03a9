/*
 * For each generator it receives, builds an Observable around a PayloadRequestSender and moves
 * both subscription and observation onto background schedulers. The result goes to an
 * ErrorCollector tied to that generator. The results map, signal subject and error set are the
 * same objects the manager created for one collectErrors call. They are package-visible so the
 * collector can mark the generator done, record errors and wake the waiter.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class AttachmentSubscriber extends NamedObserver {
    private ViewRequest conversation;
    private Object data;
    private androidx.fragment.app.Fragment fragment;
    private ViewGeneratorManager companion;
    final SignalSubject header;
    final Set errors;

    final Map results;

    AttachmentSubscriber(
            ViewGeneratorManager companion,
            String name,
            ViewRequest conversation,
            Object data,
            androidx.fragment.app.Fragment fragment,
            Map results,
            SignalSubject header,
            Set errors) {
        super(name);
        this.companion = companion;
        this.conversation = conversation;
        this.data = data;
        this.fragment = fragment;
        this.results = results;
        this.header = header;
        this.errors = errors;
    }

    @Override
    public final void onResult(Object o) {
        // Only generators from the manager's attachment stream reach this observer, so each item
        // is cast to ViewGenerator.
        ViewGenerator attachment = (ViewGenerator) o;
        Observable source = Observable.read(new PayloadRequestSender(attachment, this.conversation, this.data,
                this.fragment, this.results, this.header));
        Scheduler subscribeScheduler = SchedulerProvider.background();
        // Scheduler and buffer size are validated before each wrapper is built, so a bad value
        // fails here rather than inside the chain.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribed = ObservableHooks.onAssembly(new SubscribeOnObservable(source, subscribeScheduler));
        Scheduler observeScheduler = SchedulerProvider.background();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ArgumentChecks.requirePositive(bufferSize, "bufferSize");
        // Observation uses delayError false and the library's default buffer size.
        ObservableHooks.onAssembly(new ObserveOnObservable(subscribed, observeScheduler, false, bufferSize))
                .MediaBrowserCompat$CustomActionResultReceiver(
                        new ErrorCollector(this, ViewGeneratorManager.NAME, attachment));
    }
}
