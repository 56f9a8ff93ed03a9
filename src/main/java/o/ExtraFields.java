/*
 * JSON model that keeps arbitrary fields in one JSONObject. read copies every top-level key of the
 * input into extras, and write emits the stored fields as key/value pairs into a JSONStringer.
 * equals and hashCode both use extras.toString(), which keeps the two consistent.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class ExtraFields implements JsonModel {
    /**
     * read adds to this object without clearing it, so repeated reads merge keys, and later values
     * overwrite earlier ones.
     */
    public final JSONObject extras = new JSONObject();

    public final void read(JSONObject json) throws JSONException {
        // names() is null for an empty object, so an empty input leaves extras unchanged.
        JSONArray names = json.names();
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                String string = names.getString(i);
                this.extras.put(string, json.get(string));
            }
        }
    }

    // Writes baseType and baseData first, then every other stored field.
    public final void write(JSONStringer stringer) throws JSONException {
        String optString = this.extras.optString("baseType", null);
        if (optString != null) {
            stringer.key("baseType").value(optString);
        }
        // optJSONObject gives null when baseData is missing or is not an object, and the loop
        // below also skips that name, so a non-object baseData is never written.
        JSONObject optJSONObject = this.extras.optJSONObject("baseData");
        if (optJSONObject != null) {
            stringer.key("baseData").value(optJSONObject);
        }
        // Only keys and values are written, so the caller must open and close the enclosing object
        // around this call.
        JSONArray names = this.extras.names();
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                String string = names.getString(i);
                if (!string.equals("baseType") && !string.equals("baseData")) {
                    stringer.key(string).value(this.extras.get(string));
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!this.extras.toString().equals(((ExtraFields) obj).extras.toString())) {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        return this.extras.toString().hashCode();
    }
}
