/*
 * Gson TypeAdapter that turns a JSON object into an AcceptanceLocation and back, filling only its
 * two string fields, currencyCode and uri. Field names are not compared as strings: keyReader
 * turns each incoming name into an int and keyWriter emits the name for an int. Reading and
 * writing use separate key numbers for the same field. The gson instance is stored but not used by
 * this code.
 */
package common;

import com.bp.mobile.bpme.mbasslibrary.model.AcceptanceLocation;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AcceptanceLocationJsonAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private FieldKeyWriter keyWriter;
    private FieldKeyReader keyReader;
    private Gson gson;

    public AcceptanceLocationJsonAdapter(Gson gson, FieldKeyReader fieldKeyReader, FieldKeyWriter fieldKeyWriter) {
        this.gson = gson;
        this.keyReader = fieldKeyReader;
        this.keyWriter = fieldKeyWriter;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the whole object is consumed and returns null, not an empty
        // AcceptanceLocation.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        AcceptanceLocation acceptanceLocation = new AcceptanceLocation();
        in.beginObject();
        while (in.hasNext()) {
            // 114 is the key of "uri", 341 the key of "currencyCode"
            int key = this.keyReader.decodeKey(in);
            // Checked before the value is read, so a recognised key with a null value clears the
            // field instead of calling nextString on a null token.
            boolean z = in.peek() != JsonToken.NULL;
            if (key != 114) {
                if (key != 341) {
                    // Any key other than the two handled ones has its whole value skipped, nested
                    // objects and arrays included, so new server fields do not break parsing.
                    in.skipValue();
                    continue;
                } else if (z) {
                    // A boolean token becomes the text "true" or "false". Any other token goes
                    // through nextString, which also accepts a number and returns it as text.
                    acceptanceLocation.currencyCode = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    continue;
                } else {
                    acceptanceLocation.currencyCode = null;
                }
            } else if (z) {
                acceptanceLocation.uri = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                continue;
            } else {
                acceptanceLocation.uri = null;
            }
            // Reached only for a recognised key whose value is null. The null token must still be
            // consumed, or the next decodeKey call would land on a value instead of a name.
            in.nextNull();
        }
        in.endObject();
        return acceptanceLocation;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        // Both fields are always written, currencyCode first and then uri. A null field is handed
        // to JsonWriter.value as a null String, which JsonWriter writes as a null value.
        AcceptanceLocation acceptanceLocation = (AcceptanceLocation) obj;
        out.beginObject();
        // 24 is the key of "currencyCode", 196 the key of "uri"
        String str = acceptanceLocation.currencyCode;
        this.keyWriter.writeKey(out, 24);
        out.value(str);
        String str2 = acceptanceLocation.uri;
        this.keyWriter.writeKey(out, 196);
        out.value(str2);
        out.endObject();
    }
}
