package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

/**
 * Subscribes to the source on the given scheduler; the work is done by RxJava's
 * {@link ObservableSubscribeOn}.
 */
public final class SubscribeOnObservable<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Scheduler scheduler;

    public SubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        new ObservableSubscribeOn<T>(source, scheduler).subscribe(observer);
    }
}
