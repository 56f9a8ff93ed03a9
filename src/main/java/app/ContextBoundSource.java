package app;

import kotlin.coroutines.CoroutineContext;

import java.util.Objects;

final class ContextBoundSource<T> implements ValueSource<T> {
    private final UpstreamSource<T> code;
    private final CoroutineContext information;

    public ContextBoundSource(UpstreamSource<? extends T> source, CoroutineContext context) {
        this.code = (UpstreamSource<T>) source;
        this.information = context;
    }

    /**
     * A null observer is rejected before onSubscribe; each subscription gets its own task bound to
     * the stored context.
     */
    public final void subscribe(ValueObserver<? super T> observer) {
        Objects.requireNonNull(observer);
        observer.onSubscribe(new SubscriptionTask(this.code, observer, this.information));
    }
}
