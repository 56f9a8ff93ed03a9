/*
 * Converts a JOSE header with three string fields to and from a flat JSON object, using Gson. Keys
 * are written and matched by integer index through FieldNameWriter and FieldNameReader. No nested
 * adapters are needed, since every field is text.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.JOSEHeader;
import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class JoseHeaderTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter fieldWriter;

    public JoseHeaderTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null header is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        JOSEHeader header = (JOSEHeader) obj;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The header is never one of its own fields, so every field is written, null or not.
        if (obj != header.alg) {
            fieldNameWriter.writeFieldName(jsonWriter, 232);
            // The string is written as it is, null included, so the key is always followed by a
            // value.
            jsonWriter.value(header.alg);
        }
        if (obj != header.kid) {
            fieldNameWriter.writeFieldName(jsonWriter, 249);
            jsonWriter.value(header.kid);
        }
        if (obj != header.typ) {
            fieldNameWriter.writeFieldName(jsonWriter, 219);
            jsonWriter.value(header.typ);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null token is consumed and null is returned, so the caller gets no header at all.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        JOSEHeader header = new JOSEHeader();
        FieldNameReader fieldNameReader = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            // The index is read before the value is peeked, so peek sees the value that belongs to
            // this key.
            int fieldIndex = fieldNameReader.nextFieldIndex(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Each known index is tested in turn; a key matching none of them falls through to
            // skipValue at the innermost level.
            if (fieldIndex != 207) {
                if (fieldIndex != 230) {
                    if (fieldIndex != 332) {
                        reader.skipValue();
                    } else if (notNull) {
                        // A boolean value is turned into the text "true" or "false" instead of
                        // failing; other values are read with nextString.
                        header.typ = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        header.typ = null;
                    }
                } else if (notNull) {
                    // A boolean kid is stored as its text form, for example true becomes "true".
                    header.kid = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    reader.nextNull();
                    header.kid = null;
                }
            } else if (notNull) {
                // A null alg is consumed with nextNull so the reader moves on, and the field is
                // set to null.
                header.alg = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                reader.nextNull();
                header.alg = null;
            }
        }
        reader.endObject();
        return header;
    }
}
