/*
 * Single-method function interface: apply maps a value of type T to a result of type U.
 */
package o;

public interface toEngagementRecord<T, U> {
    U apply(T t);
}
