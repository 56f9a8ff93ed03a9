/*
 * Builds and reads a JSON envelope with application, version, identifier, mutator, data and an
 * optional session id. The package-private constructor fixes application and version to constant
 * strings and starts with an empty data array. The JSON constructor restores every field from an
 * object. toJson writes them back out under the same keys, so its output can be fed back into the
 * JSON constructor.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SdkPayload {
    private static int scrambleA;
    private static int scrambleB = 1;
    private String application;
    private String version;
    private String identifier;
    private String mutator;
    /**
     * data and sessionId are package-visible, so other code in the package can fill them before
     * toJson runs.
     */
    JSONArray data;
    String sessionId;

    SdkPayload(String identifier, String mutator, String sessionId) {
        application = "CardinalMobileSdk_Android";
        version = "2.2.7-3";
        this.identifier = identifier;
        this.mutator = mutator;
        data = new JSONArray();
        this.sessionId = sessionId;
    }

    /**
     * application, version, identifier and mutator are required, so a missing key throws
     * JSONException. data falls back to an empty array, and sessionId stays null when absent.
     */
    public SdkPayload(JSONObject json) throws JSONException {
        application = json.getString("application");
        version = json.getString("version");
        identifier = json.getString("identifier");
        mutator = json.getString("mutator");
        if (json.has("data")) {
            data = json.getJSONArray("data");
        } else {
            data = new JSONArray();
        }
        if (json.has("sessionid")) {
            sessionId = json.getString("sessionid");
        }
    }

    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("application", application);
            result.put("version", version);
            result.put("identifier", identifier);
            result.put("mutator", mutator);
            result.put("data", data);
            // The sessionid key is written only when an id is set, so a null id leaves the key out
            // instead of storing null.
            String sid = sessionId;
            // The counter updates below do not affect the returned object.
            if (sid != null) {
                int temp = scrambleB;
                int shifted = (temp ^ 47 | temp & 47) << 1;
                int negated = -(temp & ~47 | ~temp & 47);
                scrambleA = ((shifted & negated) + (negated | shifted)) % 128;
                result.put("sessionid", sid);
                int temp2 = scrambleB;
                scrambleA = (-2 - ~(((temp2 | 32) << 1) - (temp2 ^ 32))) % 128;
            }
            int temp3 = scrambleA;
            int x = (temp3 | 39) << 1;
            int y = -(temp3 & ~39 | ~temp3 & 39);
            int and = ((x & y) + (y | x)) % 128;
            scrambleB = and;
            int a = and & 39;
            int b = and ^ 39 | a;
            scrambleA = (((a | b) << 1) - (a ^ b)) % 128;
            scrambleA = ((and & 65) + (and | 65)) % 128;
            return result;
        } catch (JSONException e) {
            return null;
        }
    }
}
