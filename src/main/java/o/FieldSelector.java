package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next property name of a JSON object and gives the numeric key the generated Gson
 * adapters match their fields on; a name with no key gives a number no adapter matches, so the
 * value is skipped.
 */
public interface FieldSelector {
    int selectName(JsonReader reader) throws IOException;

    default int selectField(JsonReader reader) throws IOException {
        return selectName(reader);
    }
}
