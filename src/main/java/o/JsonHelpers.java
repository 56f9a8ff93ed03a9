package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Reads and writes a list of models under one key, each model as a JSON object.
 */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /**
     * An absent key gives null, not an empty list.
     */
    public static <M extends JsonModel> List<M> readArray(JSONObject json, String key, KeyframeFactory<M> factory) throws JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<M> list = factory.createList(array.length());
        for (int i = 0; i < array.length(); i++) {
            M model = factory.create();
            model.read(array.getJSONObject(i));
            list.add(model);
        }
        return list;
    }

    /**
     * A null list writes nothing, so the key is left out.
     */
    public static void writeArray(JSONStringer writer, String key, List<? extends JsonModel> list) throws JSONException {
        if (list == null) {
            return;
        }
        writer.key(key).array();
        for (JsonModel model : list) {
            writer.object();
            model.write(writer);
            writer.endObject();
        }
        writer.endArray();
    }
}
