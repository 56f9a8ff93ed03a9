package common;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * A Flowable operator that reads from one upstream Flowable.
 */
public abstract class UpstreamOperator<T, R> extends Flowable<R> {
    protected final Flowable<T> upstream;

    protected UpstreamOperator(Flowable<T> upstream) {
        this.upstream = ObjectHelper.requireNonNull(upstream, "source is null");
    }
}
