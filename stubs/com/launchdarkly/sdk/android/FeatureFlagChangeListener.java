// Stand-in for the LaunchDarkly Android client SDK's listener for one flag's changes (the SDK is not
// served by the package registries reached here): called with the key of the flag that changed.
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
