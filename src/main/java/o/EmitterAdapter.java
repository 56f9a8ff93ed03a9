/*
 * Adapts a coroutine send channel into a value collector: emit forwards each value to send and
 * returns the suspension marker when send suspends, otherwise Unit.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class EmitterAdapter<T> implements ValueCollector<T> {

    private final SendChannel<T> delegate;

    public EmitterAdapter(SendChannel<? super T> delegate) {
        this.delegate = (SendChannel<T>) delegate;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object object = delegate.send(value, continuation);

        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return object;

        return Unit.INSTANCE;
    }
}
