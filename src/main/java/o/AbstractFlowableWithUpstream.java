package o;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

/**
 * Base of a Flowable operator that wraps one upstream source (RxJava keeps its own copy
 * package-private).
 */
public abstract class AbstractFlowableWithUpstream<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
    protected final Flowable<T> source;

    protected AbstractFlowableWithUpstream(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public final Publisher<T> source() {
        return source;
    }
}
