/*
 * Keeps a named attribute with a double value and round-trips it through org.json. The superclass
 * handles the shared members before this class reads or writes the "value" key, and typeName
 * reports "double".
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class DoubleEntry extends NamedAttribute {

    public double value;

    @Override
    public final void read(JSONObject jSONObject) throws JSONException {
        super.read(jSONObject);
        // getDouble throws JSONException when "value" is absent or not numeric.
        this.value = jSONObject.getDouble("value");
    }

    @Override
    public final void write(JSONStringer jSONStringer) throws JSONException {
        super.write(jSONStringer);
        jSONStringer.key("value").value(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            if (!super.equals(obj)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the bit-based hash below.
            return Double.compare(((DoubleEntry) obj).value, this.value) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (hashCode * 31) + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final String typeName() {
        return "double";
    }
}
