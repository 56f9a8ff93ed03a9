package o;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Reports an error that cannot reach an observer any more (to RxJava's global error handler).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
