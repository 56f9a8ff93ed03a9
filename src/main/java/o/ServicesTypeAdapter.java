/*
 * Gson type adapter for Services that reads and writes only its checkIn field. write opens an
 * object, has FieldNameWriter emit the field name for id 271, and delegates the value to the
 * CheckIn adapter that TypeAdapterHelper chooses. read walks each member, asks FieldSelector for
 * an index, keeps index 35 and skips everything else. A top-level JSON null reads as a null
 * Services, and a null Services is written as JSON null.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.bp.mobile.bpme.mbasslibrary.model.store.CheckIn;
import com.bp.mobile.bpme.mbasslibrary.model.store.Services;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import common.GeneratedJsonAdapter;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class ServicesTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldSelector fieldSelector;
    private FieldNameWriter fieldWriter;

    public ServicesTypeAdapter(Gson gson, FieldSelector selector, FieldNameWriter writer) {
        this.gson = gson;
        this.fieldSelector = selector;
        this.fieldWriter = writer;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        Services services = (Services) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        CheckIn checkIn = services.checkIn;
        fieldWriter.writeFieldId(writer, 271);
        TypeAdapterHelper.getAdapterForClass(gson, CheckIn.class, services.checkIn).write(writer, services.checkIn);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Services services = new Services();
        Gson gson = this.gson;
        FieldSelector fieldSelector = this.fieldSelector;
        reader.beginObject();
        while (reader.hasNext()) {
            int select = fieldSelector.selectField(reader);
            // Despite its name, isNull is true when the value is present, that is, when a CheckIn
            // object follows.
            boolean isNull = reader.peek() != JsonToken.NULL;
            // 35 is the only field this adapter reads (checkIn); others are skipped
            if (select != 35) {
                reader.skipValue();
            } else if (isNull) {
                services.checkIn = gson.getAdapter(TypeToken.get(CheckIn.class)).read(reader);
            } else {
                // An explicit JSON null clears checkIn and consumes the null token, keeping the
                // reader aligned for the next name.
                services.checkIn = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return services;
    }
}
