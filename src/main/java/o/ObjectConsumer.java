package o;

import io.reactivex.functions.Consumer;

/**
 * The callers' name for RxJava's {@link Consumer} (LogLevel, ServiceStopper, ErrorIgnorer are
 * handed to subscribe as value or error consumers); implementations throw no checked exception.
 */
public interface ObjectConsumer<T> extends Consumer<T> {
    @Override
    void accept(T value);
}
