/*
 * Builds the main coroutine dispatcher from a factory, and falls back to an error-carrying
 * dispatcher when creation throws.
 */
package o;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class CoroutineDispatcherHelper {
    public static final MainCoroutineDispatcher createDispatcherOrFallback(MainDispatcherFactory main, List<? extends MainDispatcherFactory> factories) {
        MainCoroutineDispatcher dispatcher;
        try {
            dispatcher = main.createDispatcher(factories);
        }
        catch (Throwable e) {
            final String hintOnError = main.hintOnError();
            // Any Throwable is caught, and the failure and the factory's hint go to the fallback
            // object instead of propagating.
            dispatcher = (MainCoroutineDispatcher) new VisaCheckoutConfiguration$Companion(e, hintOnError);
        }
        return dispatcher;
    }
}
