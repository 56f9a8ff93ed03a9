/*
 * Converts an LDToast between Java objects and JSON through the model's getters and setters. The
 * toast has string properties message and type, and boolean-valued dismissable and dismissed.
 * write() emits all four properties in a fixed order. read() maps each key to an index through
 * FieldNameReader and dispatches on it, reading strings inline and the two flags through the
 * shared Gson's Boolean adapter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams LDToast to and from JSON, keying properties by integer index. Names come from
 * FieldNameWriter on output and from FieldNameReader on input.
 */
public final class LDToastTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;

    public LDToastTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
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
        LDToast object = (LDToast) value;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.writeFieldName(jsonWriter, 281);
        jsonWriter.value(object.getDismissable());
        fieldWriter.writeFieldName(jsonWriter, 341);
        jsonWriter.value(object.getDismissed());
        String message = object.getMessage();
        fieldWriter.writeFieldName(jsonWriter, 37);
        jsonWriter.value(object.getMessage());
        String type = object.getType();
        fieldWriter.writeFieldName(jsonWriter, 92);
        jsonWriter.value(object.getType());
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LDToast object = new LDToast();
        Gson gson = this.gson;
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
                // Read indices differ from write ones: message is 37 on output but 130 here.
                case 130:
                    if (z) {
                        // A boolean token is stored as "true" or "false", and a number as its text
                        // via nextString.
                        object.setMessage(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    object.setMessage(null);
                    break;
                case 170:
                    if (z) {
                        object.setDismissable(gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        continue;
                    }
                    // A null flag is consumed with no setter call, so dismissable keeps its prior
                    // value. dismissed at 314 does the same, while message and type are set to
                    // null.
                    break;
                case 252:
                    if (z) {
                        object.setType(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    object.setType(null);
                    break;
                case 314:
                    if (z) {
                        object.setDismissed(gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        continue;
                    }
                    break;
                default:
                    // Unmapped keys are skipped with their whole value.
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
