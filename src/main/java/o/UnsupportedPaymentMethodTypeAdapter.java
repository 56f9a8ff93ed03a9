/*
 * Converts an UnsupportedPaymentMethod between Java objects and JSON. It holds a type string, a
 * Boolean global flag and a list of site IDs. write() emits the flag, the list and the type in
 * that order, and hands the list to an adapter from TypeAdapterHelper. read() maps each key to an
 * index through FieldNameReader and dispatches on it, using the shared Gson instance for the flag
 * and the list. On input, a JSON null sets any of the three properties to null.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams UnsupportedPaymentMethod to and from JSON, keying properties by integer index. Names
 * come from FieldNameWriter on output and from FieldNameReader on input.
 */
public final class UnsupportedPaymentMethodTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;

    public UnsupportedPaymentMethodTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null model becomes a JSON null. global and the type string are always written, null
        // ones included, subject to JsonWriter's null handling.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        UnsupportedPaymentMethod object = (UnsupportedPaymentMethod) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        Boolean global = object.global;
        fieldWriter.writeFieldName(jsonWriter, 1);
        jsonWriter.value(object.global);
        if ((Object) object != object.siteIDs) {
            fieldWriter.writeFieldName(jsonWriter, 189);
            // SiteIdListTypeToken carries the list's generic element type. The same token type is
            // used on read, so both directions agree on it.
            TypeAdapterHelper.getAdapterForToken(gson, new SiteIdListTypeToken(), object.siteIDs).write(jsonWriter, object.siteIDs);
        }
        String unsupportedPaymentMethodType = object.unsupportedPaymentMethodType;
        fieldWriter.writeFieldName(jsonWriter, 6);
        jsonWriter.value(object.unsupportedPaymentMethodType);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UnsupportedPaymentMethod object = new UnsupportedPaymentMethod();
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
            // Indices differ from write(): global is written under 1 but read under 39, and the
            // type string goes out as 6 but comes in as 23.
            switch (readIndex) {
                case 23:
                    if (z) {
                        // nextString also takes numbers as text, and a boolean token is stored as
                        // "true" or "false".
                        object.unsupportedPaymentMethodType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.unsupportedPaymentMethodType = null;
                    break;
                case 39:
                    if (z) {
                        // Gson's Boolean adapter reads the flag, so a true token gives true. A
                        // null sets global to null rather than leaving it unchanged.
                        object.global = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    object.global = null;
                    break;
                case 68:
                    if (z) {
                        // Gson's adapter for SiteIdListTypeToken's type decodes the list, and the
                        // result is cast to List for the field.
                        object.siteIDs = (List) gson.getAdapter(new SiteIdListTypeToken()).read(jsonReader);
                        continue;
                    }
                    object.siteIDs = null;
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
