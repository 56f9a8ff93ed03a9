/*
 * Polls repeatedly for one context by scheduling a task at a fixed rate that asks the fetcher for
 * that context and hands the result to a new FetchCallback. start builds the task, logs the timing
 * and stores the returned future in an atomic reference. stop takes that future out, cancels it
 * and always reports completion through its callback. The stored future is the only state that
 * start and stop share.
 */
package o;

import com.launchdarkly.sdk.LDContext;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

final class ContextPoller implements Poller {
    final LDContext context;
    private final UserConsentsCache cache;
    private int initialDelayMs;
    final ContextFetcher fetcher;
    private int intervalMs;
    final Dispatcher dispatcher;
    final ClientContext clientContext;
    /**
     * Holds the future of the scheduled polling task, or null when nothing is scheduled; being
     * atomic lets stop take it and clear it in a single step.
     */
    private final AtomicReference<ScheduledFuture<?>> pollingFuture;
    private final TaskScheduler scheduler;

    ContextPoller(LDContext context, Dispatcher dispatcher, int initialDelayMs,
                  int intervalMs, ContextFetcher fetcher, UserConsentsCache cache,
                  TaskScheduler scheduler, ClientContext clientContext) {
        this.pollingFuture = new AtomicReference<>();
        this.context = context;
        this.dispatcher = dispatcher;
        this.initialDelayMs = initialDelayMs;
        this.intervalMs = intervalMs;
        this.fetcher = fetcher;
        this.cache = cache;
        this.scheduler = scheduler;
        this.clientContext = clientContext;
    }

    @Override
    public final void start(Callback<Boolean> callback) {
        // Each run builds a fresh FetchCallback, so the result of every poll reaches the caller's
        // callback.
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                fetcher.fetch(context, new FetchCallback(clientContext, callback, dispatcher,
                        context));
            }
        };
        this.clientContext.logger.logFormat(LogLevel.DEBUG, "Scheduling polling task with interval of " +
                "{}ms, " +
                "starting after {}ms", this.intervalMs, this.initialDelayMs);
        // The first fetch runs after initialDelayMs and later ones every intervalMs, e.g. a delay
        // of 0 and an interval of 300000 fetch at once and then every five minutes.
        ScheduledFuture<?> future = this.scheduler.scheduleAtFixedRate(task, this.initialDelayMs, this.intervalMs);
        this.pollingFuture.set(future);
    }

    @Override
    public final void stop(Callback<Void> callback) {
        // getAndSet(null) means a second stop finds null and skips the cancel, but it still calls
        // the callback.
        ScheduledFuture<?> future = this.pollingFuture.getAndSet(null);
        if (future != null) {
            // Passing true lets a fetch that is already running be interrupted.
            future.cancel(true);
        }
        callback.onResult(null);
    }
}
