/*
 * Sits between an upstream publisher and a downstream subscriber and passes requests, cancellation
 * and queue operations straight to upstream, while subclasses supply onNext and poll. onSubscribe
 * has to run first: it stores the upstream subscription, keeps it as a QueueSubscription when it
 * is one, and only then hands itself downstream. The done flag makes the terminal signals
 * one-shot.
 */
package o;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriber<T, R>
        implements Subscriber<T>, QueueSubscription<R>
{
    public final Subscriber<? super R> actual;
    public QueueSubscription<T> queueSubscription;
    public boolean done;
    public int sourceMode;
    private Subscription upstream;

    public BasicFuseableSubscriber(Subscriber<? super R> actual)
    {
        this.actual = actual;
    }

    @Override
    public final void clear()
    {
        // Valid only when upstream was a QueueSubscription; otherwise queueSubscription is still
        // null.
        this.queueSubscription.clear();
    }

    @Override
    public final void cancel()
    {
        this.upstream.cancel();
    }

    protected final void fail(Throwable throwable)
    {
        // Fatal errors are thrown at once. Other errors cancel upstream before onError runs, so no
        // more items arrive after the failure.
        Exceptions.throwIfFatal(throwable);
        this.upstream.cancel();
        onError(throwable);
    }

    @Override
    public final boolean isEmpty()
    {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R value)
    {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete()
    {
        if (this.done) {
            return;
        }
        this.done = true;
        this.actual.onComplete();
    }

    @Override
    public void onError(Throwable throwable)
    {
        if (this.done)
        {
            // A terminal signal that arrives after done is set goes to the global RxJava handler
            // and never reaches downstream.
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.done = true;
        this.actual.onError(throwable);
    }

    @Override
    public final void onSubscribe(Subscription subscription)
    {
        if (SubscriptionHelper.validate(this.upstream, subscription))
        {
            this.upstream = subscription;
            if ((subscription instanceof QueueSubscription)) {
                this.queueSubscription = ((QueueSubscription)subscription);
            }
            this.actual.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n)
    {
        this.upstream.request(n);
    }

    protected final int transitiveFusion(int mode)
    {
        QueueSubscription<T> qs = this.queueSubscription;
        // Fusion is refused with 0 when upstream cannot fuse or when the boundary bit (4) is set
        // in the requested mode, e.g. a mode of 7 gives 0.
        if ((qs != null) && ((mode & 0x4) == 0))
        {
            int fusedMode = qs.requestFusion(mode);
            if (fusedMode != 0) {
                // Records the granted mode, e.g. mode 3 answered with 2 sets sourceMode to 2 and
                // returns 2; a refusal leaves sourceMode unchanged.
                this.sourceMode = fusedMode;
            }
            return fusedMode;
        }
        return 0;
    }
}
