package com.appsflyer;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK's attribution listener (the served SDK needs the Play install
 * referrer library, which this build does not have).
 */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
