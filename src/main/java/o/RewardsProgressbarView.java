/*
 * Wraps an upstream Flowable so that callbacks run alongside each value, error and completion
 * before those reach the subscriber, followed by an after-terminate action. subscribeActual picks
 * the conditional or plain inner subscriber to match the downstream, and both share the same
 * logic. Each inner subscriber uses the done flag of its RxJava base class, so signals after
 * termination are dropped or reported. When operator fusion is granted, the callbacks move from
 * onNext into poll, where downstream pulls values out of the upstream queue.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableSubscriber;
import io.reactivex.internal.util.ExceptionHelper;

import org.reactivestreams.Subscriber;

public final class RewardsProgressbarView<T> extends AbstractFlowableWithUpstream<T, T> {
    private Consumer<? super T> onNextAction;
    private Consumer<? super Throwable> onErrorAction;
    private Action onCompleteAction;
    private Action onAfterTerminateAction;

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // The conditional path lets downstream tryOnNext results reach upstream, so a rejected
        // item does not use up a request.
        if (subscriber instanceof ConditionalSubscriber) {
            this.source.subscribe(new ConditionalCallbackSubscriber((ConditionalSubscriber) subscriber, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminateAction));
        } else {
            this.source.subscribe(new CallbackSubscriber(subscriber, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminateAction));
        }
    }

    public RewardsProgressbarView(Flowable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        super(source);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    static final class CallbackSubscriber<T> extends BasicFuseableSubscriber<T, T> {
        private Consumer<? super T> onNextAction;
        private Consumer<? super Throwable> onErrorAction;
        private Action onCompleteAction;
        private Action onAfterTerminateAction;

        CallbackSubscriber(Subscriber<? super T> subscriber, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
            super(subscriber);
            this.onNextAction = onNext;
            this.onErrorAction = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public final void onNext(T t) {
            // Values arriving after done are dropped silently.
            if (!this.done) {
                // sourceMode is nonzero only after fusion was granted. The value then waits in the
                // upstream queue, the null only tells downstream to poll, and poll runs
                // onNextAction.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                // A throwing onNextAction goes through fail, which cancels upstream and routes the
                // error into onError below, so downstream gets an error instead of the value.
                try {
                    this.onNextAction.accept(t);
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // A second terminal signal goes to ErrorReporter rather than downstream, which has
            // already terminated.
            if (this.done) {
                ErrorReporter.report(th);
                return;
            }
            boolean z = true;
            // Set before any callback, so a reentrant signal raised by the callbacks is treated as
            // late.
            this.done = true;
            try {
                this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                Throwable[] thArr = new Throwable[]{th, th2};
                this.downstream.onError(new CompositeException(thArr));
                z = false;
            }
            if (z) {
                this.downstream.onError(th);
            }
            // Downstream has already terminated, so a failing after-terminate action can only be
            // reported.
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                ErrorReporter.report(th3);
            }
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                // onCompleteAction runs while done is still false. A failure here therefore turns
                // completion into an error via fail and onError, and onAfterTerminateAction then
                // runs in onError.
                try {
                    this.onCompleteAction.run();
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.done = true;
                this.downstream.onComplete();
                try {
                    this.onAfterTerminateAction.run();
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    ErrorReporter.report(th2);
                }
            }
        }

        @Override
        public final int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public final T poll() throws Exception {
            Object item;
            // A failure while polling upstream is passed to onErrorAction and rethrown. If that
            // callback also throws, both failures are thrown together in a CompositeException.
            try {
                item = this.qs.poll();
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                try {
                    this.onErrorAction.accept(th3);
                } catch (Throwable th22) {
                    Throwable[] thArr = new Throwable[]{th3, th22};
                    throw new CompositeException(thArr);
                }
                throw ExceptionHelper.wrapOrThrow(th3);
            }
            // For each non-null item, onNextAction runs and then onAfterTerminateAction. The
            // after-terminate action runs once per item, through the finally block when
            // onNextAction throws and after it otherwise.
            if (item != null) {
                try {
                    this.onNextAction.accept((T) item);
                } catch (Throwable th) {
                    try {
                        Exceptions.throwIfFatal(th);
                        try {
                            this.onErrorAction.accept(th);
                        } catch (Throwable th2) {
                            throw new CompositeException(th, th2);
                        }
                        throw ExceptionHelper.wrapOrThrow(th);
                    } finally {
                        this.onAfterTerminateAction.run();
                    }
                }
                this.onAfterTerminateAction.run();
            } else if (this.sourceMode == 1) {
                this.onCompleteAction.run();
                this.onAfterTerminateAction.run();
            }
            return (T) item;
        }
    }

    /**
     * Same callbacks as CallbackSubscriber, for a downstream that can reject items through
     * tryOnNext.
     */
    static final class ConditionalCallbackSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {
        private Consumer<? super T> onNextAction;
        private Consumer<? super Throwable> onErrorAction;
        private Action onCompleteAction;
        private Action onAfterTerminateAction;

        ConditionalCallbackSubscriber(ConditionalSubscriber<? super T> subscriber, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
            super(subscriber);
            this.onNextAction = onNext;
            this.onErrorAction = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                try {
                    this.onNextAction.accept(t);
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public final boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            try {
                this.onNextAction.accept(t);
            } catch (Throwable th) {
                fail(th);
                return false;
            }
            return this.downstream.tryOnNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            // Mirrors CallbackSubscriber.onError, including the CompositeException case and the
            // reported after-terminate failure.
            if (this.done) {
                ErrorReporter.report(th);
                return;
            }
            boolean z = true;
            this.done = true;
            try {
                this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                Throwable[] thArr = new Throwable[]{th, th2};
                this.downstream.onError(new CompositeException(thArr));
                z = false;
            }
            if (z) {
                this.downstream.onError(th);
            }
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                ErrorReporter.report(th3);
            }
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                try {
                    // As in the plain subscriber, a failing completion callback becomes an error
                    // through fail.
                    this.onCompleteAction.run();
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.done = true;
                this.downstream.onComplete();
                try {
                    this.onAfterTerminateAction.run();
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    ErrorReporter.report(th2);
                }
            }
        }

        @Override
        public final int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public final T poll() throws Exception {
            Object item;
            try {
                item = this.qs.poll();
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                try {
                    this.onErrorAction.accept(th3);
                } catch (Throwable th22) {
                    Throwable[] thArr = new Throwable[]{th3, th22};
                    throw new CompositeException(thArr);
                }
                throw ExceptionHelper.wrapOrThrow(th3);
            }
            // As in CallbackSubscriber.poll, onAfterTerminateAction runs after every non-null
            // item, whether or not onNextAction succeeds.
            if (item != null) {
                try {
                    this.onNextAction.accept((T) item);
                } catch (Throwable th) {
                    try {
                        Exceptions.throwIfFatal(th);
                        try {
                            this.onErrorAction.accept(th);
                        } catch (Throwable th2) {
                            throw new CompositeException(th, th2);
                        }
                        throw ExceptionHelper.wrapOrThrow(th);
                    } finally {
                        this.onAfterTerminateAction.run();
                    }
                }
                this.onAfterTerminateAction.run();
            } else if (this.sourceMode == 1) {
                // Synchronous end-of-source, handled the same way as in the plain subscriber.
                this.onCompleteAction.run();
                this.onAfterTerminateAction.run();
            }
            return (T) item;
        }
    }
}
