package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * A model that reads its fields from a JSON object and writes them back out.
 */
public interface JsonModel {
    void read(JSONObject json) throws JSONException;

    void write(JSONStringer stringer) throws JSONException;
}
