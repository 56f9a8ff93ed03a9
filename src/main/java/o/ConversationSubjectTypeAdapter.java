/*
 * Converts a ConversationSubject with two string properties, message and title, between Java
 * objects and JSON objects. write() emits both properties in a fixed order. read() walks the
 * incoming object key by key, asks FieldNameReader for each key's index and dispatches on it, so
 * the order of keys in the input does not matter. The write and read indices differ for the same
 * property: message goes out under 37 but is read under 130.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams ConversationSubject to and from JSON, keying properties by integer index. Names come
 * from FieldNameWriter on output and from FieldNameReader on input.
 */
public final class ConversationSubjectTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;

    public ConversationSubjectTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ConversationSubject object = (ConversationSubject) value;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        String message = object.message;
        fieldWriter.writeFieldName(jsonWriter, 37);
        jsonWriter.value(object.message);
        String title = object.title;
        fieldWriter.writeFieldName(jsonWriter, 49);
        jsonWriter.value(object.title);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ConversationSubject object = new ConversationSubject();
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            switch (readIndex) {
                case 130:
                    if (z) {
                        // A boolean token is stored as text, so true becomes "true". nextString
                        // also accepts numbers as text, so 12 becomes "12".
                        object.message = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.message = null;
                    break;
                case 156:
                    if (z) {
                        object.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.title = null;
                    break;
                default:
                    // Keys that the reader maps to any other index are skipped along with their
                    // whole value, nested objects included.
                    jsonReader.skipValue();
                    continue;
            }
            // a JSON null value is consumed here
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return object;
    }
}
