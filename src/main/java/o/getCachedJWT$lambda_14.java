package o;

import io.reactivex.functions.Consumer;

/**
 * The callers' name for RxJava's Consumer: takes each value (or error) it is handed. Implementations
 * here throw no checked exception.
 */
public interface getCachedJWT$lambda_14<T> extends Consumer<T> {
    @Override
    void accept(T value);
}
