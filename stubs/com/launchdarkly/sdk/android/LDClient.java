// Stand-in for the LaunchDarkly Android client SDK's com.launchdarkly.sdk.android.LDClient (the SDK
// is not served by the package registries reached here). Only the members the app calls. It has no
// flag data source, so every flag answers the caller's default, as the real client does for a flag
// it has no value for.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDValue;

public final class LDClient {
    private static final LDClient INSTANCE = new LDClient();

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
}
