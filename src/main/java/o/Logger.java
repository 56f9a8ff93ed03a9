/*
 * Produces a value of type T from the Apollo ExecutionContext passed to write.
 */
package o;

public interface Logger<T> {
    T write(com.apollographql.apollo3.api.ExecutionContext executorFactory);
}
