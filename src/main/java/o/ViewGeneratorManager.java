/*
 * Keeps a registry of generators and runs all of them for one request, blocking the caller until
 * each has reported. collectErrors seeds a concurrent map with false for every generator and
 * subscribes an AllFalseWaiter to a signal subject. It then streams the generators on background
 * schedulers to an AttachmentSubscriber. For each generator, an ErrorCollector sets the entry to
 * true, adds any error and emits on the subject. The waiter notifies the lock, and the caller
 * waits in a loop until no false value remains.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewGeneratorManager {
    static final String NAME = "com.bp.mobile.bpme.commonlibrary.api.manager.ViewGeneratorManager";
    public static ViewGeneratorManager INSTANCE;

    private final Set<ViewGenerator> attachments = new HashSet();

    public final boolean addAttachment(ViewGenerator item) {
        // Synchronized so the contains check and the add act as one step; a generator already
        // present by equals is rejected with false.
        synchronized (this) {
            if (this.attachments.contains(item)) {
                return false;
            }
            this.attachments.add(item);
        }
        return true;
    }

    /** Runs every registered generator and blocks until all of them have reported. */
    public final Set<ConversationSerializationException> collectErrors(
            ViewRequest layoutRes,
            Object container,
            androidx.fragment.app.Fragment fragment) {

        final Object lock = new Object();

        // A concurrent map, because collectors on background threads write to it while the calling
        // thread reads it.
        final Map results = new ConcurrentHashMap();

        // Ordered by ViewOrder.COMPARATOR; errors the comparator treats as equal collapse into one
        // entry.
        final Set errors = new TreeSet(ViewOrder.COMPARATOR);

        final SignalSubject header = SignalSubject.create();

        Scheduler headerObserveScheduler = SchedulerProvider.background();
        int headerBufferSize = Observable.bufferSize();
        Objects.requireNonNull(headerObserveScheduler, "scheduler is null");
        ArgumentChecks.requirePositive(headerBufferSize, "bufferSize");
        Observable observedHeader = ObservableHooks.onAssembly(
                new ObserveOnObservable(header, headerObserveScheduler, false, headerBufferSize));
        Scheduler headerSubscribeScheduler = SchedulerProvider.background();
        Objects.requireNonNull(headerSubscribeScheduler, "scheduler is null");
        ObservableHooks.onAssembly(new SubscribeOnObservable(observedHeader, headerSubscribeScheduler))
                .MediaBrowserCompat$CustomActionResultReceiver(
                        new AllFalseWaiter(this, NAME, results, lock));

        // Every generator is seeded as pending before any is streamed. With no generators the map
        // stays empty, and the wait loop exits at once.
        for (ViewGenerator attachment : this.attachments) {
            results.put(attachment, false);
        }

        Observable attachmentSource = Observable.fromIterable(this.attachments);
        Scheduler attachmentObserveScheduler = SchedulerProvider.background();
        int attachmentBufferSize = Observable.bufferSize();
        Objects.requireNonNull(attachmentObserveScheduler, "scheduler is null");
        ArgumentChecks.requirePositive(attachmentBufferSize, "bufferSize");
        Observable observedAttachments = ObservableHooks.onAssembly(
                new ObserveOnObservable(attachmentSource, attachmentObserveScheduler, false, attachmentBufferSize));
        Scheduler attachmentSubscribeScheduler = SchedulerProvider.background();
        Objects.requireNonNull(attachmentSubscribeScheduler, "scheduler is null");
        ObservableHooks.onAssembly(new SubscribeOnObservable(observedAttachments, attachmentSubscribeScheduler))
                .MediaBrowserCompat$CustomActionResultReceiver(
                        new AttachmentSubscriber(
                                this,
                                NAME,
                                layoutRes,
                                container,
                                fragment,
                                results,
                                header,
                                errors));
        try {
            synchronized (lock) {
                while (true) {
                    // The check and the wait both run under the lock the waiter uses to notify. A
                    // notify therefore cannot arrive between them and be missed.
                    if (!results.containsValue(false)) {
                        break;
                    }
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            // On interrupt the flag is restored, and the errors collected so far are returned,
            // possibly before every generator has finished.
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        return errors;
    }
}
