/*
 * Completable that subscribes to every source with one shared observer and completes downstream
 * only after all sources complete. The first error disposes every other subscription and goes
 * downstream; later errors go to RxJavaPlugins.onError. A shared AtomicBoolean lets only one
 * terminal signal through.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableAmb extends Completable {
    private CompletableSource[] sources;

    static final class AmbObserver extends AtomicInteger implements CompletableObserver {
        private CompositeDisposable set;
        private AtomicBoolean once;
        private CompletableObserver downstream;

        AmbObserver(CompletableObserver completableObserver, AtomicBoolean atomicBoolean, CompositeDisposable compositeDisposable, int i){
            this.downstream = completableObserver;
            this.once = atomicBoolean;
            this.set = compositeDisposable;
            // one count per source plus one released by the final onComplete() of the subscribing loop
            lazySet(i);
        }

        @Override
        public final void onComplete() {
            // Example with two sources: the count starts at 3, each source's completion brings it
            // to 1, and the loop's own call brings it to 0.
            if (decrementAndGet() == 0 && this.once.compareAndSet(false, true)) {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            // Disposing first cancels the remaining sources before the error is reported, whether
            // or not this error wins.
            this.set.dispose();
            if (this.once.compareAndSet(false, true)) {
                this.downstream.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.set.add(disposable);
        }
    }

    public CompletableAmb(CompletableSource[] completableSourceArr) {
        this.sources = completableSourceArr;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        AmbObserver ambObserver = new AmbObserver(completableObserver, atomicBoolean, compositeDisposable, this.sources.length + 1);
        completableObserver.onSubscribe(compositeDisposable);
        for (CompletableSource completableSource : this.sources) {
            // The set is disposed when downstream cancels or an earlier source already failed, so
            // no further sources are subscribed.
            if (compositeDisposable.isDisposed()) {
                return;
            }
            // A null source fails the whole operation; the count never reaches zero afterwards, so
            // no completion follows.
            if (completableSource == null) {
                compositeDisposable.dispose();
                ambObserver.onError(new NullPointerException("A completable source is null"));
                return;
            }
            completableSource.subscribe(ambObserver);
        }
        // Releases the extra count; without it downstream could complete while later sources were
        // still unsubscribed.
        ambObserver.onComplete();
    }
}
