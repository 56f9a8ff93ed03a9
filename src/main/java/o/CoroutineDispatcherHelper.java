package o;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class CoroutineDispatcherHelper {
    /**
     * Never throws; if creating the dispatcher fails, it returns a fallback object holding the
     * error and the factory's hint.
     */
    public static final MainDispatcher createDispatcherOrFallback(MainDispatcherFactory main, List<? extends MainDispatcherFactory> factories) {
        MainDispatcher dispatcher;
        try {
            dispatcher = main.createDispatcher(factories);
        }
        catch (Throwable e) {
            final String hintOnError = main.hintOnError();
            dispatcher = (MainDispatcher) new VisaCheckoutConfiguration$Companion(e, hintOnError);
        }
        return dispatcher;
    }
}
