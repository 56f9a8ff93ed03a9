package o;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

/**
 * Subscribes to the source on the given scheduler; the work is done by RxJava's
 * {@link SingleSubscribeOn}.
 */
public final class SubscribeOnSingle<T> extends Single<T> {
    private final SingleSource<? extends T> source;
    private final Scheduler scheduler;

    public SubscribeOnSingle(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleSubscribeOn<T>(source, scheduler).subscribe(observer);
    }
}
