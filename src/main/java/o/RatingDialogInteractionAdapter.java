/*
 * Gson TypeAdapter that reads and writes a RatingDialogInteractionFactory as a JSON object with
 * two string fields, id and title. JSON keys are mapped to and from integer indexes by the
 * injected FieldNameReader and FieldNameWriter, so the key text depends on those objects. A null
 * object is written and read as JSON null.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class RatingDialogInteractionAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader nameIndex;
    private FieldNameWriter nameWriter;

    public RatingDialogInteractionAdapter(Gson gson, FieldNameReader nameIndex, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameIndex = nameIndex;
        this.nameWriter = nameWriter;
    }

    @Override // o._$$Nest$fgetuserEmail
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        RatingDialogInteractionFactory ratingDialogInteractionFactory = (RatingDialogInteractionFactory) obj;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        if ((Object) ratingDialogInteractionFactory != ratingDialogInteractionFactory.id) {
            // The property name is emitted by the name writer from the given index before the
            // value is written.
            nameWriter.read(writer, 270);
            writer.value(ratingDialogInteractionFactory.id);
        }
        if ((Object) ratingDialogInteractionFactory != ratingDialogInteractionFactory.title) {
            nameWriter.read(writer, 49);
            writer.value(ratingDialogInteractionFactory.title);
        }
        writer.endObject();
    }

    @Override // o._$$Nest$fgetuserEmail
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from a fresh instance, so keys absent from the JSON leave the instance's defaults
        // untouched.
        RatingDialogInteractionFactory ratingDialogInteractionFactory = new RatingDialogInteractionFactory();
        reader.beginObject();
        while (reader.hasNext()) {
            // readKey turns the next property name into an index. 33 selects id, 156 selects
            // title, and any other key is skipped together with its value.
            int fieldIndex = this.nameIndex.readKey(reader);
            boolean z = reader.peek() != JsonToken.NULL;
            if (fieldIndex != 33) {
                if (fieldIndex != 156) {
                    reader.skipValue();
                } else if (z) {
                    // A boolean is accepted and stored as text, so true becomes "true". Numeric
                    // tokens go through nextString, which Gson returns as their text.
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        ratingDialogInteractionFactory.title = reader.nextString();
                    } else {
                        ratingDialogInteractionFactory.title = Boolean.toString(reader.nextBoolean());
                    }
                } else {
                    // An explicit JSON null clears the field, and the null must still be consumed
                    // with nextNull to keep the reader in step.
                    ratingDialogInteractionFactory.title = null;
                    reader.nextNull();
                }
            } else if (z) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    ratingDialogInteractionFactory.id = reader.nextString();
                } else {
                    ratingDialogInteractionFactory.id = Boolean.toString(reader.nextBoolean());
                }
            } else {
                ratingDialogInteractionFactory.id = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return ratingDialogInteractionFactory;
    }
}
