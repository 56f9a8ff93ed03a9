// Stand-in for the LaunchDarkly Android client SDK's com.launchdarkly.sdk.android.LDClient (the SDK
// is not served by the package registries reached here). Only the members the app calls. It has no
// flag data source, so every flag answers the caller's default, as the real client does for a flag
// it has no value for; flag listeners are kept per flag key, and with no flag updates none is called.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDValue;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LDClient {
    private static final LDClient INSTANCE = new LDClient();

    private final Map<String, Set<FeatureFlagChangeListener>> listeners = new ConcurrentHashMap<>();

    private LDClient() {
    }

    public static LDClient get() throws LaunchDarklyException {
        return INSTANCE;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        return LDValue.normalize(defaultValue);
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    public int intVariation(String flagKey, int defaultValue) {
        return defaultValue;
    }

    public double doubleVariation(String flagKey, double defaultValue) {
        return defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        return defaultValue;
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        listeners.computeIfAbsent(flagKey, key -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        Set<FeatureFlagChangeListener> forKey = listeners.get(flagKey);
        if (forKey != null) {
            forKey.remove(listener);
        }
    }
}
