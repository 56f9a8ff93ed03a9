/*
 * Functional interface like a consumer, except that accept may throw any Throwable, including
 * checked exceptions.
 */
package o;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
