/*
 * Function contract whose apply may throw a declared checked exception type.
 */
package app;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput tinput) throws TException;
}
