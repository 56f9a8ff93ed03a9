package o;

import android.content.ComponentCallbacks;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Resolves the Koin container for an Android component that may or may not carry its own.
 */
public final class KoinLocator {
    // Uses the component's own Koin when it has one, else the globally started instance.
    public static final Koin get(ComponentCallbacks componentCallbacks) {
        if (componentCallbacks instanceof KoinComponent) {
            return ((KoinComponent) componentCallbacks).getKoin();
        }
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return koin;
        }
        // No started application means no global instance to fall back on, so lookup cannot
        // continue.
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
