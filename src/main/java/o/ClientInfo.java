/*
 * Reads and writes a client description of five optional strings (id, version, name, locale,
 * userId) through org.json, storing version under the JSON key "ver". read overwrites every field
 * and sets it to null when its key is missing. write emits only the non-null fields, so an absent
 * value is left out rather than written as null. equals and hashCode cover the same five fields
 * with null-safe comparisons, so equal objects always produce equal hashes.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class ClientInfo implements JsonModel {

    String id;
    public String version;
    public String name;
    public String locale;
    private String userId;

    @Override // o.JsonModel
    public final void read(JSONObject jSONObject) {
        this.id = jSONObject.optString("id", null);
        this.version = jSONObject.optString("ver", null);
        this.name = jSONObject.optString("name", null);
        this.locale = jSONObject.optString("locale", null);
        this.userId = jSONObject.optString("userId", null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof has the same effect here, because
        // the class is final and cannot have subclasses.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        String str = this.id;
        if (str != null) {
            if (!str.equals(clientInfo.id)) {
                return false;
            }
        } else if (clientInfo.id != null) {
            return false;
        }
        String str2 = this.version;
        if (str2 != null) {
            if (!str2.equals(clientInfo.version)) {
                return false;
            }
        } else if (clientInfo.version != null) {
            return false;
        }
        String str3 = this.name;
        if (str3 != null) {
            if (!str3.equals(clientInfo.name)) {
                return false;
            }
        } else if (clientInfo.name != null) {
            return false;
        }
        String str4 = this.locale;
        if (str4 != null) {
            if (!str4.equals(clientInfo.locale)) {
                return false;
            }
        } else if (clientInfo.locale != null) {
            return false;
        }
        // The last field's comparison is returned directly, because every earlier field has
        // already matched.
        String str5 = this.userId;
        String str6 = clientInfo.userId;
        if (str5 != null) {
            return str5.equals(str6);
        }
        return str6 == null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        // Folds the five field hashes with the usual multiplier of 31, and a null field counts as
        // 0. For example, if every field is null the result is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.version;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.locale;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.userId;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override // o.JsonModel
    public final void write(JSONStringer jSONStringer) throws JSONException {
        String str = this.id;
        if (str != null) {
            jSONStringer.key("id").value(str);
        }
        String str2 = this.version;
        if (str2 != null) {
            jSONStringer.key("ver").value(str2);
        }
        String str3 = this.name;
        if (str3 != null) {
            jSONStringer.key("name").value(str3);
        }
        String str4 = this.locale;
        if (str4 != null) {
            jSONStringer.key("locale").value(str4);
        }
        String str5 = this.userId;
        if (str5 != null) {
            jSONStringer.key("userId").value(str5);
        }
    }
}
