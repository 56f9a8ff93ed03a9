/*
 * Gson adapter that turns a PlaceListHolder into a JSON object with a single list field, and back
 * again. Field names are not spelled out here: write asks the FieldNameWriter to emit a name by
 * id, and read asks the FieldNameReader to map each incoming key to an index. The list itself goes
 * to whichever Gson adapter handles ArrayList of PlaceDetails, which is found through
 * PlaceListTypeToken.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import common.GeneratedJsonAdapter;

public final class PlaceListTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader options;
    private FieldNameWriter nameWriter;

    public PlaceListTypeAdapter(Gson gson, FieldNameReader fieldOptions, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.options = fieldOptions;
        this.nameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null holder is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PlaceListHolder placeListHolder = (PlaceListHolder) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) placeListHolder != placeListHolder.places) {
            fieldNameWriter.writeName(jsonWriter, 84);
            PlaceListTypeToken placeListTypeToken = new PlaceListTypeToken();
            ArrayList<PlaceDetails> arrayList = placeListHolder.places;
            TypeAdapterHelper.getAdapterForToken(gson, placeListTypeToken, arrayList).write(jsonWriter, arrayList);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PlaceListHolder placeListHolder = new PlaceListHolder();
        Gson gson = this.gson;
        FieldNameReader fieldOptions = this.options;
        jsonReader.beginObject();
        // Keys whose index is not 13 are skipped along with their values, so unknown or extra keys
        // do not stop the read. If the list key appears twice, the later value replaces the
        // earlier one.
        while (jsonReader.hasNext()) {
            int selectName = fieldOptions.selectName(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (selectName != 13) {
                jsonReader.skipValue();
            } else if (z) {
                placeListHolder.places = (ArrayList) gson.getAdapter(new PlaceListTypeToken()).read(jsonReader);
            } else {
                // An explicit JSON null clears the list, and the null must still be consumed with
                // nextNull so the reader moves on to the next key.
                placeListHolder.places = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return placeListHolder;
    }
}
