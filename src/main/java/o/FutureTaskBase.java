package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.functions.Functions;

/**
 * Base of a task handed to a scheduler's executor: the runnable it wraps, the thread running it
 * while it runs, and its Future, set to FINISHED once the run is over.
 */
public abstract class FutureTaskBase extends AtomicReference<Future<?>> {
    protected static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    protected final Runnable runnable;
    protected Thread runner;

    protected FutureTaskBase(Runnable runnable) {
        this.runnable = runnable;
    }
}
