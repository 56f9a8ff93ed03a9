package com.launchdarkly.sdk.android;

/**
 * Stand-in for the LaunchDarkly Android client SDK's LaunchDarklyException (the SDK is not served by
 * any registry): the checked error the SDK raises for an invalid context or a client that is not set up.
 */
public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }

    public LaunchDarklyException(String message, Throwable cause) {
        super(message, cause);
    }
}
