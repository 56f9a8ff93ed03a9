package o;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's shared interaction hub: callers create it on first use through {@link #instance}, the
 * registered launchers are in {@link #launchers}, and each event is handed on to the analytics
 * tracker under the event names app.AnalyticsTracker sends.
 */
public final class EnjoymentDialogInteraction {
    public static EnjoymentDialogInteraction instance;

    public final List<EnjoymentDialogInteractionLauncher> launchers = new CopyOnWriteArrayList<>();

    /** The same list as {@link #launchers}; some callers name it so. */
    public final List<EnjoymentDialogInteractionLauncher> listeners = launchers;

    /** Comarch/CLM API methods, by the method name the reports carry. */
    public enum Endpoint {
        GENERATE_ACCESS_TOKEN("generateToken"),
        REVOKE_ACCESS_TOKEN("revokeAccesToken"),
        REQUEST_VIRTUAL_CARD_AND_REGISTER("requestVirtualCardAndRegister"),
        GET_BP_ACCOUNT_BALANCE("getAccountBalance"),
        INDIVIDUAL_GIFTING_VALIDATION("individualGiftingValidation"),
        INDIVIDUAL_GIFTING("individualGifting"),
        ADD_USER_CARD_NUMBER("addUserCardNumber"),
        REQUEST_LINKED_CARDS("requestLinkedCards");

        public final String apiName;

        Endpoint(String apiName) {
            this.apiName = apiName;
        }
    }

    public enum EventType {
        GENERATE_ACCESS_TOKEN, INDIVIDUAL_GIFTING;
        public final String eventName = Endpoint.valueOf(name()).apiName;
    }

    public enum Event {
        INDIVIDUAL_GIFTING_VALIDATION;
        public final String eventName = Endpoint.valueOf(name()).apiName;
    }

    public enum Type {
        GET_BP_ACCOUNT_BALANCE;
        public final String code = Endpoint.valueOf(name()).apiName;
    }

    public enum Feature {
        INDIVIDUAL_GIFTING;
        public final String key = Endpoint.valueOf(name()).apiName;
    }

    public void trackEvent(Context context, String event) {
        send(event);
    }

    public void trackEvent(Context context, String event, String value) {
        send(event, "value", value);
    }

    public void logEvent(Context context, String event, String value) {
        trackEvent(context, event, value);
    }

    public void record(Context context, String event) {
        trackEvent(context, event);
    }

    public void trackScreen(Context context, String screen) {
        send("ScreenView", "screen", screen);
    }

    public void trackAction(Context context, String action) {
        send(action);
    }

    /** An HTTP call that did not answer 200, 201 or 202. */
    public void logError(String sessionId, String errorCode, String endpoint) {
        send("HttpFailed", "session_id", sessionId, "error_code", errorCode, "http_url", endpoint);
    }

    /** Fetching the pumps of a site failed. */
    public void logError(Context context, String errorCode, String siteId) {
        send("RtmdDiscoveryFetchPumpsFailed", "location", siteId, "error_code", errorCode);
    }

    public void logNoPumpsAvailable(Context context, String siteId) {
        send("RtmdDiscoveryFetchPumpsFailed", "location", siteId, "error_code", "NoPumpsAvailable");
    }

    public void logPumpsAvailable(Context context, String siteId) {
        send("RtmdDiscoverySuccess", "location", siteId);
    }

    public void onLocationPermissionGranted(Context context) {
        send("EnableLocationServices");
    }

    public void report(Context context, String userId, String timestamp, String errorCode) {
        send("LoginBySalesforceFailed", "salesforce_user_id", userId, "timestamp", timestamp, "error_code", errorCode);
    }

    public void showBanner(String userId, String banner) {
        send("ScreenView", "screen", banner, "salesforce_user_id", userId);
    }

    /** Sends the event with its parameters, given as key, value, key, value ...; null values are left out. */
    private static void send(String event, String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                data.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        core.AnalyticsTracker.trackAction(event, data);
    }
}
