/*
 * Adapts a coroutine Flow into a Reactive Streams Publisher. Each subscribe call gives the
 * subscriber a new FlowSubscription over the same stored flow and coroutine context, so every
 * subscriber collects the flow on its own.
 */
package app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.FlowSubscription;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Objects;

final class ContextBoundSource<T> implements Publisher<T> {
    private final Flow<T> code;
    private final CoroutineContext information;

    public ContextBoundSource(Flow<? extends T> source, CoroutineContext context) {
        // The cast only narrows the declared element type: a flow of a subtype of T emits values
        // that are all T.
        this.code = (Flow<T>) source;
        this.information = context;
    }

    public final void subscribe(Subscriber<? super T> observer) {
        Objects.requireNonNull(observer);
        observer.onSubscribe(new FlowSubscription<>(this.code, observer, this.information));
    }
}
