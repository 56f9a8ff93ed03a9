package o;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleObserveOn;

/**
 * Delivers the source's result on the given scheduler; the work is done by RxJava's
 * {@link SingleObserveOn}.
 */
public final class ObserveOnSingle<T> extends Single<T> {
    private final SingleSource<T> source;
    private final Scheduler scheduler;

    public ObserveOnSingle(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleObserveOn<T>(source, scheduler).subscribe(observer);
    }
}
