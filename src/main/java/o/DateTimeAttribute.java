/*
 * Holds a named attribute with a date value in JSON. The base class handles the "type" and "name"
 * keys, and this class adds a "value" string that Loc.parse and Loc.format convert to and from a
 * Date. Equality and hashing extend the base's name-based rules with the date.
 */
package o;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class DateTimeAttribute extends NamedAttribute {

    public Date dateTime;

    public DateTimeAttribute() {
    }

    @Override
    public final String typeName() {
        // NamedAttribute.read checks this tag against the JSON "type" key, so input must carry
        // "type":"dateTime".
        return "dateTime";
    }

    @Override
    public final void read(
            JSONObject json) throws JSONException {
        // The base read runs first, so an object of the wrong type throws before any date is
        // parsed.
        super.read(json);
        dateTime =
                Loc.parse(json.getString("value"));
    }

    @Override
    public final void write(JSONStringer stringer)
            throws JSONException {
        super.write(stringer);
        stringer.key("value")
                .value(Loc
                        .format(dateTime));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        DateTimeAttribute that = (DateTimeAttribute) o;

        // Null-safe comparison: two attributes whose dates are both null are equal if their names
        // match.
        return dateTime != null ? dateTime.equals(that.dateTime) : that.dateTime == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Mixes the base's name hash with the date hash in the usual 31-multiplier form, so
        // objects that are equal get the same hash.
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        return result;
    }
}
