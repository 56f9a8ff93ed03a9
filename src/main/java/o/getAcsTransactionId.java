/*
 * Pairs a Throwable with a coroutine context and forwards every CoroutineContext operation to that
 * context. Results of plus and minusKey are plain contexts from the wrapped one, so they no longer
 * carry the throwable.
 */
package o;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class getAcsTransactionId implements CoroutineContext {
    private final CoroutineContext context;
    /**
     * The throwable is kept only on this object and takes no part in the context operations.
     */
    public final Throwable throwable;

    public getAcsTransactionId(Throwable exception, CoroutineContext information) {
        this.throwable = exception;
        this.context = information;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return this.context.fold(initial, function2);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext information) {
        return this.context.plus(information);
    }
}
