/*
 * Wraps a Single so that a given Action runs after the downstream observer has received the
 * success value or the error. subscribeActual subscribes the source with a new DoAfterObserver for
 * each subscriber. That observer hands itself downstream as the Disposable, passes each terminal
 * signal on, and then runs the action. Disposing only passes through to the upstream, and the
 * action does not run on disposal.
 */
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class AfterTerminateSingle<T> extends Single<T> {

    private Action action;

    private SingleSource<T> source;

    public AfterTerminateSingle(SingleSource<T> source, Action action) {
        this.source = source;
        this.action = action;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new AfterTerminateSingle.DoAfterObserver<>(observer, action));
    }

    static final class DoAfterObserver<T> implements SingleObserver<T>, Disposable {
        private Disposable disposable;

        private SingleObserver<? super T> observer;

        private Action onFinally;

        DoAfterObserver(SingleObserver<? super T> observer, Action onFinally) {
            this.observer = observer;
            this.onFinally = onFinally;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second onSubscribe when one is already stored, so downstream sees
            // onSubscribe at most once.
            if (DisposableHelper.validate(this.disposable, disposable)) {
                this.disposable = disposable;
                observer.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            observer.onSuccess(t);
            // Downstream is told first, so an exception from the action can no longer reach it.
            // throwIfFatal rethrows fatal errors, and everything else goes to the global RxJava
            // error handler.
            try {
                onFinally.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public final void onError(Throwable e) {
            observer.onError(e);
            try {
                onFinally.run();
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                RxJavaPlugins.onError(e2);
            }
        }

        @Override
        public final void dispose() {
            // Relies on onSubscribe having stored the upstream disposable before any dispose or
            // isDisposed call.
            disposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
