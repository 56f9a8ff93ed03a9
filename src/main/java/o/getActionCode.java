/*
 * Holds two volatile scheduler hooks and two helpers that run user code and rethrow failures
 * through RxJava's Exceptions.propagate.
 */
package o;

import java.util.concurrent.Callable;

public final class getActionCode {
    public static volatile io.reactivex.rxjava3.functions.Function<io.reactivex.rxjava3.core.Scheduler, io.reactivex.rxjava3.core.Scheduler> scheduleHandler;
    public static volatile io.reactivex.rxjava3.functions.Function<Callable<io.reactivex.rxjava3.core.Scheduler>, io.reactivex.rxjava3.core.Scheduler> callableHandler;

    public static io.reactivex.rxjava3.core.Scheduler callRequireNonNull(Callable<io.reactivex.rxjava3.core.Scheduler> callable) {
        try {
            io.reactivex.rxjava3.core.Scheduler call = callable.call();
            // A null scheduler is rejected instead of being returned.
            if (call != null) {
                return call;
            }
            // This NullPointerException is caught just below and rethrown unchanged, because
            // propagate rethrows RuntimeExceptions and Errors as they are and wraps only checked
            // exceptions.
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            throw io.reactivex.rxjava3.exceptions.Exceptions.propagate(th);
        }
    }

    public static <T, R> R apply(io.reactivex.rxjava3.functions.Function<T, R> function, T t) {
        try {
            // Any exception from the function leaves through propagate, so callers never see a
            // checked exception.
            return function.apply(t);
        } catch (Throwable th) {
            throw io.reactivex.rxjava3.exceptions.Exceptions.propagate(th);
        }
    }
}
