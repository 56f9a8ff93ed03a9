package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * Delivers the source's events on the given scheduler (Rx's observeOn operator, whose own class is
 * final).
 */
public final class onNeolaneException<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Scheduler scheduler;
    private final boolean delayError;
    private final int bufferSize;

    public onNeolaneException(ObservableSource<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).observeOn(scheduler, delayError, bufferSize).subscribe(observer);
    }
}
