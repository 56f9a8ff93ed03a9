/*
 * Base for JSON attributes identified by a type tag and a name. read checks that the "type" key
 * equals typeName() before it takes "name". write emits those two keys, and subclasses call super
 * first and then add their own keys. Equality and hashing use only the runtime class and the name.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class NamedAttribute implements JsonModel {

    public String name;

    @Override
    public void read(JSONObject json) throws JSONException {
        String type = json.getString("type");
        // A type mismatch throws: for example, a "dateTime" object read into a different subclass
        // fails with "Invalid type".
        if (!type.equals(typeName())) {
            throw new JSONException("Invalid type");
        }
        this.name = json.getString("name");
    }

    @Override
    public void write(JSONStringer stringer) throws JSONException {
        // Writes only keys and values. The caller must already have opened the JSON object and
        // must close it afterwards.
        stringer.key("type").value(typeName());
        stringer.key("name").value(this.name);
    }

    abstract public String typeName();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class check, two different subclasses that share a name are never
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        NamedAttribute that = (NamedAttribute) o;

        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
