/*
 * Adds one string value to NamedAttribute, reads and writes it as JSON under the key "value" after
 * the parent's fields, and reports the type name "string".
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class getOpen extends NamedAttribute {
    public String value;

    @Override // o.NamedAttribute
    public final void read(JSONObject json) throws JSONException {
        super.read(json);
        // getString throws JSONException when the key is absent, so reading JSON without "value"
        // fails.
        this.value = json.getString("value");
    }

    @Override // o.NamedAttribute
    public final void write(JSONStringer stringer) throws JSONException {
        super.write(stringer);
        stringer.key("value").value(this.value);
    }

    @Override // o.NamedAttribute
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class and equal parent fields, then compares values, treating
        // two null values as equal.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        String str = this.value;
        String str2 = ((getOpen) obj).value;
        if (str != null) {
            z = str.equals(str2);
        } else if (str2 != null) {
            z = false;
        }
        return z;
    }

    @Override // o.NamedAttribute
    public final int hashCode() {
        int hashCode = super.hashCode();
        String str = this.value;
        // Combines the parent's hash with the value's hash using the multiplier 31; a null value
        // adds 0, which agrees with equals.
        return (hashCode * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override // o.NamedAttribute
    public final String typeName() {
        return "string";
    }
}
