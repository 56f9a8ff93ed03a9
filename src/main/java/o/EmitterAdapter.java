package o;

import kotlin.Unit;

public final class EmitterAdapter<T> implements ValueCollector<T> {

    private final ValueSink<T> delegate;

    public EmitterAdapter(ValueSink<? super T> delegate) {
        this.delegate = (ValueSink<T>) delegate;
    }

    @Override
    public final Object emit(T value, SuspendContinuation<? super Unit> continuation) {
        Object object = delegate.send(value, continuation);

        // The suspension marker is passed through so the caller suspends. Any other send result
        // becomes Unit.
        if (object == SuspensionMarker.COROUTINE_SUSPENDED)
            return object;

        return Unit.INSTANCE;
    }
}
