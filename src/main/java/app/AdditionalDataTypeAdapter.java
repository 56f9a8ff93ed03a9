/*
 * Serializes and deserializes an AdditionalData model holding two string fields, key and value, as
 * a JSON object for Gson. Field names are not written or matched directly. write asks the
 * FieldNameWriter to emit the name for a numeric index. read asks the FieldNameReader to turn each
 * incoming name into an index, and a switch on that index chooses which field to fill.
 */
package app;

import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class AdditionalDataTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public AdditionalDataTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which mirrors read
        // returning null for a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }

        com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData additionalData = (com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData)obj;
        FieldNameWriter nameWriter = this.nameWriter;

        jsonWriter.beginObject();

        String key = additionalData.key;
        // Both fields are always written, key first; a null string passed to JsonWriter.value is
        // emitted as a JSON null.
        nameWriter.writeFieldName(jsonWriter, 213);
        jsonWriter.value(additionalData.key);

        String value = additionalData.value;
        nameWriter.writeFieldName(jsonWriter, 287);
        jsonWriter.value(additionalData.value);

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasNext;

        // The null token is consumed, not just detected, so the reader is left on the token after
        // this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData additionalData = new com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData();
        FieldNameReader nameReader = this.nameReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field indices are assigned by the name reader
            int fieldIndex = nameReader.readFieldIndex(jsonReader);

            // Checked once per field so that an explicit JSON null sets the field to null and is
            // consumed with nextNull instead of being read as a string.
            hasNext = (jsonReader.peek() != JsonToken.NULL);

            switch (fieldIndex) {
                case 34:
                    if (hasNext) {
                        // Strings and numbers are read with nextString, and a JSON boolean is
                        // stored as its text, so true becomes "true"; index 34 fills value and 137
                        // fills key.
                        additionalData.value = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString(): Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        additionalData.value = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 137:
                    if (hasNext) {
                        additionalData.key = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString(): Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        additionalData.key = null;
                        jsonReader.nextNull();
                    }
                    break;

                // Any index without a case has its value skipped, so extra members in the object
                // do not stop parsing.
                default:
                    jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        return additionalData;
    }
}
