package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * Subscribes to the source on the given scheduler (Rx's subscribeOn operator, whose own class is
 * final).
 */
public final class setTilt<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Scheduler scheduler;

    public setTilt(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
