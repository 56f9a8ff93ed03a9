// Stand-in for the LaunchDarkly Android client SDK's com.launchdarkly.sdk.android.LDClient (the SDK
// is not served by the package registries reached here). Only the members the app calls. Its flag data
// is the system property ld.flags set for the run (a JSON object, flag key to value), read at each call;
// a flag it has no value for answers the caller's default, as the real client does. Flag listeners are
// kept per flag key, and with no flag updates none is called.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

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

    private static LDValue flag(String flagKey) {
        String flags = System.getProperty("ld.flags");
        return flags == null || flags.isEmpty() ? LDValue.ofNull() : LDValue.parse(flags).get(flagKey);
    }

    /** Every flag the run's data holds, by key. */
    public Map<String, LDValue> allFlags() {
        String flags = System.getProperty("ld.flags");
        Map<String, LDValue> all = new java.util.LinkedHashMap<>();
        if (flags != null && !flags.isEmpty()) {
            LDValue data = LDValue.parse(flags);
            for (String key : data.keys()) {
                all.put(key, data.get(key));
            }
        }
        return all;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = flag(flagKey);
        return value.isNull() ? LDValue.normalize(defaultValue) : value;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flag(flagKey);
        return value.getType() == LDValueType.BOOLEAN ? value.booleanValue() : defaultValue;
    }

    public int intVariation(String flagKey, int defaultValue) {
        LDValue value = flag(flagKey);
        return value.isNumber() ? value.intValue() : defaultValue;
    }

    public double doubleVariation(String flagKey, double defaultValue) {
        LDValue value = flag(flagKey);
        return value.isNumber() ? value.doubleValue() : defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        LDValue value = flag(flagKey);
        return value.isString() ? value.stringValue() : defaultValue;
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
