/*
 * Wraps a RemoteCall in a reactive type chosen by configuration flags. The call first becomes an
 * async or sync Observable. It is then optionally mapped to result or body form, and optionally
 * set to subscribe on a scheduler. Finally it is converted to the first type whose flag is set:
 * Flowable, Single, Maybe, Completable, or else a plain Observable. Each new stage passes through
 * the RxHooks assembly hooks, except the MISSING backpressure case, which returns the plain
 * conversion.
 */
package app;
import o.ArgumentChecks;

import o.RxHooks;
import java.lang.reflect.Type;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Type flags are checked in a fixed order, so if more than one is set the earliest one wins.
 */
final class RxCallAdapter<R> implements ResponseAdapter<R, Object> {
    private final Type responseType;
    @Nullable
    private final io.reactivex.Scheduler scheduler;
    private final boolean isAsync;
    private final boolean isResult;
    private final boolean isBody;
    private final boolean isFlowable;
    private final boolean isSingle;
    private final boolean isMaybe;
    private final boolean isCompletable;

    RxCallAdapter(Type responseType, @Nullable io.reactivex.Scheduler scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override // app.ResponseAdapter
    public final Type responseType() {
        return this.responseType;
    }

    @Override // app.ResponseAdapter
    public final Object adapt(RemoteCall<R> call) {
        io.reactivex.Observable observable;
        if (this.isAsync) {
            observable = new AsyncCallObservable<>(call);
        } else {
            observable = new SyncCallObservable<>(call);
        }
        // Result wrapping takes precedence over body wrapping when both flags are set.
        if (this.isResult) {
            observable = new ResultObservable<>(observable);
        } else if (this.isBody) {
            observable = new BodyObservable<>(observable);
        }
        io.reactivex.Scheduler scheduler = this.scheduler;
        if (scheduler != null) {
            Objects.requireNonNull(scheduler, "scheduler is null");
            // With a scheduler, subscription to the call happens on that scheduler instead of the
            // subscribing thread.
            observable = RxHooks.onObservableAssembly(new SubscribeOnObservable(observable, scheduler));
        }
        if (this.isFlowable) {
            // Converts to a Flowable, applying the chosen backpressure mode.
            BackpressureMode strategy = BackpressureMode.LATEST;
            ObservableToFlowable flowable = new ObservableToFlowable<>(observable);
            switch (strategy) {
                case DROP:
                    return RxHooks.onFlowableAssembly((RxFlowable) new DropBackpressureFlowable(flowable));
                case LATEST:
                    // LATEST keeps only the most recent item when downstream has not requested
                    // more.
                    return RxHooks.onFlowableAssembly(new LatestBackpressureFlowable(flowable));
                case MISSING:
                    return flowable;
                case ERROR:
                    return RxHooks.onFlowableAssembly(new ErrorBackpressureFlowable(flowable));
                default:
                    {
                        // The buffered mode uses the library's default buffer size as capacity,
                        // which must be positive.
                        int capacity = RxFlowable.BUFFER_SIZE;
                        ArgumentChecks.verifyPositive(capacity, "capacity");
                        return RxHooks.onFlowableAssembly(new BufferBackpressureFlowable(flowable, capacity, true, false,
                                RxFunctions.EMPTY_ACTION));
                    }
            }
        }
        if (this.isSingle) {
            // The Single is built with no default item.
            return RxHooks.onSingleAssembly(new ObservableToSingle(observable, null));
        }
        if (this.isMaybe) {
            return RxHooks.onMaybeAssembly(new ObservableToMaybe(observable));
        }
        if (this.isCompletable) {
            return RxHooks.onCompletableAssembly(new ObservableToCompletable(observable));
        }
        // With no type flag set, the Observable itself is returned after the assembly hook.
        return RxHooks.onObservableAssembly(observable);
    }
}
