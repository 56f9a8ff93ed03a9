package com.appsflyer.deeplink;

/**
 * Stand-in for the AppsFlyer SDK's deep link result: the link found, if any.
 */
public final class DeepLinkResult {
    public enum Status { FOUND, NOT_FOUND, ERROR }

    private final DeepLink deepLink;
    private final Status status;

    public DeepLinkResult(DeepLink deepLink, Status status) {
        this.deepLink = deepLink;
        this.status = status;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public Status getStatus() {
        return status;
    }
}
