package app;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 = value pending, 1 = value taken, 2 = disconnected.
public final class SingleValueSubscription<T> extends AtomicInteger implements QueueSubscription<T> {
    private Subscriber<? super T> subscriber;
    private T value;

    public SingleValueSubscription(Subscriber<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override // app.QueueSubscription
    public final int requestMode(int mode) {
        return mode & 1;
    }

    @Override // app.QueueSubscription
    public final void request(long count) {
        if (Requests.isValid(count) && compareAndSet(0, 1)) {
            Subscriber<? super T> target = this.subscriber;
            target.onNext(this.value);
            if (get() != 2) {
                target.onComplete();
            }
        }
    }

    @Override // app.QueueSubscription
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // app.QueueSubscription
    public final void onDisconnected() {
        lazySet(2);
    }

    @Override // app.QueueSubscription
    public final T load() {
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }

    @Override // app.QueueSubscription
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override // app.QueueSubscription
    public final void clear() {
        lazySet(1);
    }
}
