package com.appsflyer.deeplink;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK's deep link: its parameters by name.
 */
public final class DeepLink {
    private final Map<String, String> values;

    public DeepLink(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public String getDeepLinkValue() {
        return values.get("deep_link_value");
    }

    public String getStringValue(String key) {
        return values.get(key);
    }
}
