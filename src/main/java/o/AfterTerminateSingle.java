package o;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class AfterTerminateSingle<T> extends Single<T> {

    private RunnableAction action;

    private SingleSource<T> source;

    public AfterTerminateSingle(SingleSource<T> source, RunnableAction action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void read(JavascriptPresenterImpl<? super T> observer) {
        // The observer only ever sees the wrapper, so disposal and the finally action both go
        // through DoAfterObserver.
        source.IconCompatParcelizer(new AfterTerminateSingle.DoAfterObserver<>(observer, action));
    }

    static final class DoAfterObserver<T> implements JavascriptPresenterImpl<T>, SubscriptionHandle {
        private SubscriptionHandle disposable;

        private JavascriptPresenterImpl<? super T> observer;

        private RunnableAction onFinally;

        DoAfterObserver(JavascriptPresenterImpl<? super T> observer, RunnableAction onFinally) {
            this.observer = observer;
            this.onFinally = onFinally;
        }

        @Override
        public final void onSubscribe(SubscriptionHandle disposable) {
            // validate rejects a second subscription, and in that case the downstream observer is
            // not notified again.
            if (HandleHelper.validate(this.disposable, disposable)) {
                this.disposable = disposable;
                observer.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            // The observer is notified first, then the action runs. Failures in the action cannot
            // reach an observer that has already terminated, so they go to the global handlers.
            observer.onSuccess(t);
            try {
                onFinally.run();
            } catch (Throwable e) {
                ErrorHandlerLambda.accept(e);
                ErrorReporter.report(e);
            }
        }

        @Override
        public final void onError(Throwable e) {
            observer.onError(e);
            try {
                onFinally.run();
            } catch (Throwable e2) {
                ErrorHandlerLambda.accept(e2);
                ErrorReporter.report(e2);
            }
        }

        @Override
        public final void dispose() {
            // Disposal does not run the finally action; only success or error does.
            disposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
