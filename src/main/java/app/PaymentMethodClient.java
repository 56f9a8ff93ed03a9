package app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The card processor's client (card tokenisation): holds whether it talks to the
 * processor's test environment and reads the processor's error lists and timestamps.
 */
public final class PaymentMethodClient {
    public final boolean testMode;

    public PaymentMethodClient(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Each entry of the array becomes an ApiError from its "attribute", "key" and "message";
     * a missing array gives an empty list.
     */
    public static List<ApiError> parseErrors(JSONArray errors) {
        if (errors == null) {
            return Collections.emptyList();
        }
        List<ApiError> list = new ArrayList<>(errors.length());
        for (int i = 0; i < errors.length(); i++) {
            JSONObject error = errors.optJSONObject(i);
            if (error != null) {
                list.add(new ApiError(error.optString("attribute"), error.optString("key"), error.optString("message")));
            }
        }
        return list;
    }

    /**
     * Reads an ISO-8601 UTC timestamp such as "2026-12-15T10:00:00Z"; empty or unreadable text
     * gives null.
     */
    public static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
