package o;

import android.content.Context;

import java.util.Collections;

/**
 * Loads the wallet's lifecycle configuration by name (WalletRepository). The build ships no such
 * configuration, so the source it gives has no values (the setting stays off).
 */
public final class LifecycleConfigReader {
    public ConfigSource load(String name, Context context) {
        return Collections::emptyMap;
    }
}
