/*
 * Wraps an arbitrary JSON object. read replaces it, write copies each top-level key and value into
 * a JSONStringer, and equality and hashing use its serialized text.
 */
package app;

import java.util.Iterator;

import o.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonProperties implements JsonModel {
    public JSONObject json = new JSONObject();

    @Override
    public final void read(JSONObject jsonObject) {
        this.json = jsonObject;
    }

    @Override
    public final void write(JSONStringer stringer) throws JSONException {
        Iterator keys = this.json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            stringer.key(key).value(this.json.get(key));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.json.toString().equals(((JsonProperties) obj).json.toString());
    }

    @Override
    public final int hashCode() {
        return this.json.toString().hashCode();
    }
}
