/*
 * Functional supplier whose get may throw any Throwable, while T1 and T2 appear in no member.
 */
package o;

@FunctionalInterface
public interface ThrowingSupplier<T1, T2, R> {
   R get() throws Throwable;
}
