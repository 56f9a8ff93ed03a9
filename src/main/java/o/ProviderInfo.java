/*
 * JSON model with one optional provider string, which read and write round-trip and which alone
 * drives equals and hashCode.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class ProviderInfo implements JsonModel {
    String provider;

    @Override
    public final void read(JSONObject object) {
        // A missing key leaves provider null rather than an empty string.
        this.provider = object.optString("provider", null);
    }

    @Override
    public final void write(JSONStringer stringer) throws JSONException {
        String str = this.provider;
        // A null provider writes no key at all, so an absent value stays absent instead of
        // becoming a JSON null.
        if (str != null) {
            stringer.key("provider").value(str);
        }
    }

    @Override
    public final int hashCode() {
        String str = this.provider;
        if (str != null) {
            return str.hashCode();
        }
        // A null provider hashes to 0, which matches equals treating two null providers as equal.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than an instanceof match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProviderInfo other = (ProviderInfo) obj;
        String str = this.provider;
        String str2 = other.provider;
        return str != null ? str.equals(str2) : str2 == null;
    }
}
