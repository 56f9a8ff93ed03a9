/*
 * Reads the enhanced-downtime feature flag from LaunchDarkly as JSON and turns it into an
 * EnhancedDowntimeResponse with Gson. Whenever the flag cannot be read or parsed, it falls back to
 * a response with downtime off and null details. Nothing is cached, so each call, including
 * isEnhancedDowntime, evaluates the flag again.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.EnhancedDowntimeResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import java.io.StringReader;

public final class EnhancedDowntimeClient implements EnhancedDowntimeSource {
    private final String tag;

    public EnhancedDowntimeClient() {
        String value = getClass().getSimpleName();
        this.tag = value;
    }

    @Override // o.EnhancedDowntimeSource
    public final boolean isEnhancedDowntime() {
        return fetchEnhancedDowntime().isEnhancedDowntime();
    }

    @Override // o.EnhancedDowntimeSource
    public final EnhancedDowntimeResponse fetchEnhancedDowntime() {
        String str;
        String key = "enhanced-downtime";
        try {
            // The default is the LDValue null, whose JSON text is "null"; Gson reads that as null,
            // so an absent flag ends as downtime off.
            str = LDClient.get().jsonValueVariation(key, LDValue.normalize((LDValue) null)).toJsonString();
        } catch (LaunchDarklyException e) {
            // Raised by LDClient.get(); it gets the same downtime-off fallback as a bad value.
            return new EnhancedDowntimeResponse(false, null, null, null);
        }
        return parse(str);
    }

    /**
     * A null string or JSON null gives downtime off with null details. Malformed JSON is swallowed and gives downtime
     * off with null details.
     */
    private final EnhancedDowntimeResponse parse(java.lang.String str) {
        try {
            Gson gson = new Gson();
            TypeToken token = TypeToken.get(EnhancedDowntimeResponse.class);
            java.lang.Object json = str == null ? null : gson.fromJson(new StringReader(str), token);
            if (json == null) {
                return new EnhancedDowntimeResponse(false, null, null, null);
            }
            // Primitives.wrap returns a non-primitive class unchanged, so this is a plain checked
            // cast.
            return com.google.gson.internal.Primitives.wrap(EnhancedDowntimeResponse.class).cast(json);
        } catch (JsonParseException e) {
            e.getMessage();
            return new EnhancedDowntimeResponse(false, null, null, null);
        }
    }
}
