/*
 * Functional interface like a function, except that apply may throw any Throwable, including
 * checked exceptions.
 */
package o;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}
