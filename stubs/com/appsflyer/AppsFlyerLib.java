/*
 * start counts only after init gave a non-null dev key, and each later logEvent keeps a copy of
 * its values and the customer user id then set; the listeners are only stored, never called,
 * unlike the AppsFlyer SDK, which calls them with its results.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK (the served SDK needs the Play install referrer library, which
 * this build does not have). Nothing is sent: logged events are kept in memory, in order, once the
 * SDK has been initialised and started.
 */
public final class AppsFlyerLib {

    /** One logged in-app event. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;
        public final String customerUserId;

        LoggedEvent(String name, Map<String, Object> values, String customerUserId) {
            this.name = name;
            this.values = values;
            this.customerUserId = customerUserId;
        }
    }

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> pushDeepLinkPath = new ArrayList<>();
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private String customerUserId;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        if (devKey != null) {
            started = true;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    public AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }

    public void addPushNotificationDeepLinkPath(String... path) {
        pushDeepLinkPath.clear();
        pushDeepLinkPath.addAll(Arrays.asList(path));
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        if (!started) {
            return;
        }
        events.add(new LoggedEvent(eventName, values == null ? new HashMap<>() : new HashMap<>(values), customerUserId));
    }

    public List<LoggedEvent> loggedEvents() {
        return new ArrayList<>(events);
    }
}
