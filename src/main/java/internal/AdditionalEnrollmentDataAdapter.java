/*
 * Converts AdditionalEnrollmentData objects to and from JSON objects for Gson, covering two string
 * fields, key and value. Member names pass through the shared FieldNameReader and FieldNameWriter,
 * which map them to and from integer ids, so the adapter itself handles no name strings. A JSON
 * null stands for a null object in both directions.
 */
package internal;

import com.bp.mobile.bpme.mbasslibrary.model.AdditionalEnrollmentData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import common.GeneratedJsonAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

import java.io.IOException;

public final class AdditionalEnrollmentDataAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public AdditionalEnrollmentDataAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        AdditionalEnrollmentData additionalEnrollmentData = (AdditionalEnrollmentData) obj;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        String key = additionalEnrollmentData.key;
        // Each field is written under the name the writer resolves from the given id, and a null
        // field is handed to JsonWriter.value as null.
        writer.writeName(out, 213);
        out.value(additionalEnrollmentData.key);
        String value = additionalEnrollmentData.value;
        writer.writeName(out, 287);
        out.value(additionalEnrollmentData.value);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        AdditionalEnrollmentData additionalEnrollmentData = new AdditionalEnrollmentData();
        FieldNameReader names = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // Each member name becomes an id: 137 fills key, 34 fills value, and any other id has
            // its value skipped, so unknown members are tolerated. When a member repeats, its last
            // occurrence wins.
            int fieldId = names.readFieldId(in);
            boolean notNull = in.peek() != JsonToken.NULL;
            if (fieldId != 34) {
                if (fieldId != 137) {
                    in.skipValue();
                } else if (notNull) {
                    // A boolean token is stored as the text true or false. Any other non-null
                    // token is read with nextString, which Gson also accepts for numbers, so 12
                    // becomes the string 12.
                    additionalEnrollmentData.key = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                } else {
                    // An explicit JSON null clears the field. It must still be consumed with
                    // nextNull so that the reader moves on to the next member.
                    additionalEnrollmentData.key = null;
                    in.nextNull();
                }
            } else if (notNull) {
                additionalEnrollmentData.value = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            } else {
                additionalEnrollmentData.value = null;
                in.nextNull();
            }
        }
        in.endObject();
        return additionalEnrollmentData;
    }
}
