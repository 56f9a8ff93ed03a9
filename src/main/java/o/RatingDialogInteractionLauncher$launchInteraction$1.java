/*
 * Converts RatingDialogViewModel objects to and from JSON for Gson. Reading fills a new model
 * field by field, and writing emits the model's three properties. Field names are handled as
 * integers: the injected FieldNameReader maps each incoming name to an index for the read switch,
 * and FieldNameWriter emits a name for the index given in each write call. The shared Gson
 * instance supplies the adapter for the nested Payload value in both directions.
 */
package o;

import com.bp.mobile.bpme.preorder.model.webAppCommunication.Payload;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class RatingDialogInteractionLauncher$launchInteraction$1 extends TypeAdapter
        implements GeneratedJsonAdapter {
    private FieldNameReader nameReader;
    private Gson gson;
    private FieldNameWriter nameWriter;

    public RatingDialogInteractionLauncher$launchInteraction$1(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null model, and the token is consumed so the reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RatingDialogViewModel ratingDialogViewModel = new RatingDialogViewModel();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNameReader.readFieldIndex(jsonReader);
            // Null is checked once before the switch. A known field whose value is null stores
            // null and breaks, and the null token is then consumed after the switch.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 33:
                    if (hasValue) {
                        // A boolean token is accepted for this string field and stored as "true"
                        // or "false". The continue skips the nextNull below, because the value has
                        // already been consumed.
                        ratingDialogViewModel.id = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    ratingDialogViewModel.id = null;
                    break;
                case 164:
                    if (hasValue) {
                        ratingDialogViewModel.payload = gson.getAdapter(TypeToken.get(Payload.class)).read(jsonReader);
                        continue;
                    }
                    ratingDialogViewModel.payload = null;
                    break;
                case 205:
                    if (hasValue) {
                        ratingDialogViewModel.action = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    ratingDialogViewModel.action = null;
                    break;
                // Unrecognised indices are skipped as a whole value, including any nested object
                // or array, so extra fields do not stop parsing.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only through a break from a known field whose value was JSON null; this
            // consumes that null token.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return ratingDialogViewModel;
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
        if (obj == null) {
            jsonOutput.nullValue();
            return;
        }
        RatingDialogViewModel ratingDialogViewModel = (RatingDialogViewModel) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonOutput.beginObject();
        // The model is compared with its own String field, and it can never be the same object, so
        // action is written under name index 166 for every non-null model. The write indices are
        // separate from the read indices above, and each must match its own helper's table.
        if (ratingDialogViewModel != (Object) ratingDialogViewModel.action) {
            fieldNameWriter.read(jsonOutput, 166);
            jsonOutput.value(ratingDialogViewModel.action);
        }
        if (ratingDialogViewModel != (Object) ratingDialogViewModel.id) {
            fieldNameWriter.read(jsonOutput, 270);
            jsonOutput.value(ratingDialogViewModel.id);
        }
        if (ratingDialogViewModel != (Object) ratingDialogViewModel.payload) {
            fieldNameWriter.read(jsonOutput, 59);
            // The nested payload is written by an adapter that TypeAdapterHelper looks up from
            // Gson, Payload.class and the payload value itself.
            TypeAdapterHelper.getAdapterForClass(gson, Payload.class, ratingDialogViewModel.payload).write(jsonOutput, ratingDialogViewModel.payload);
        }
        jsonOutput.endObject();
    }
}
