package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Mobile SDK's StringUtils (the SDK is not served by any registry).
 */
final class StringUtils {
    private StringUtils() {
    }

    static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
