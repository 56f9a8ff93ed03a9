package o;

import io.reactivex.functions.Consumer;

/**
 * The name this code gives RxJava's {@link Consumer}: receives each value (or error) a stream
 * delivers.
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
