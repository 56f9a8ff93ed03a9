/*
 * Gson TypeAdapter that turns a CheckIn into a JSON object and back, carrying only its radius.
 * Field names go through the FieldNameWriter when writing and the FieldNameReader when reading,
 * and both work with integer name indices instead of literal strings.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.store.CheckIn;
import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import com.google.gson.stream.JsonToken;

public final class CheckInTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {

    private FieldNameWriter stringAdapter;
    private FieldNameReader intAdapter;
    private Gson gson;

    /**
     * The reader is the second argument and the writer the third; they are stored as intAdapter
     * and stringAdapter.
     */
    public CheckInTypeAdapter(Gson gson, FieldNameReader TypeAdapter, FieldNameWriter TypeAdapter2) {
        this.gson = gson;
        this.intAdapter = TypeAdapter;
        this.stringAdapter = TypeAdapter2;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null CheckIn is written as a JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
        } else {
            CheckIn checkIn = (CheckIn) value;
            FieldNameWriter nameWriter = this.stringAdapter;
            out.beginObject();
            String radius = checkIn.radius;
            // 4 is the name index of the radius field
            nameWriter.writeName(out, 4);
            // JsonWriter.value(String) writes a JSON null when radius is null, so the key is still
            // emitted.
            out.value(checkIn.radius);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and gives a null result rather than an empty CheckIn.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            CheckIn checkIn = new CheckIn();
            FieldNameReader nameReader = this.intAdapter;
            in.beginObject();
            while (in.hasNext()) {
                int fieldIndex = nameReader.nextFieldIndex(in);
                // This is peeked after the name has been read, so it describes the value that
                // belongs to that name.
                boolean notNull = in.peek() != JsonToken.NULL;
                // 188 is the name index of the radius field
                if (fieldIndex == 188) {
                    if (notNull) {
                        // Strings and numbers are read through nextString, and a boolean is kept
                        // as its text, so true becomes "true".
                        if (in.peek() != JsonToken.BOOLEAN) {
                            checkIn.radius = in.nextString();
                            continue;
                        }
                        String radius = Boolean.toString(in.nextBoolean());
                        checkIn.radius = radius;
                        continue;
                    }
                    // An explicit null clears radius and must still be consumed to keep the reader
                    // in step.
                    checkIn.radius = null;
                    in.nextNull();
                    continue;
                }
                // Unknown names are skipped together with their whole value, nested objects
                // included, and absent fields keep the constructor defaults.
                in.skipValue();
            }
            in.endObject();
            return checkIn;
        }
    }
}
