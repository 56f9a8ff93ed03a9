/*
 * Gson adapter that reads and writes a PlaceDetails as a JSON object with address, phone number,
 * location, viewport and name fields. As in the list adapter, names go out through the
 * FieldNameWriter by id and come in as indexes from the FieldNameReader. The text fields are
 * written and read directly, while LatLng and LatLngBounds go to the Gson adapters registered for
 * those classes. read builds a new PlaceDetails and fills only the fields it finds in the input.
 */
package o;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import common.GeneratedJsonAdapter;

public final class PlaceTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader options;
    private FieldNameWriter nameWriter;

    public PlaceTypeAdapter(Gson gson, FieldNameReader fieldOptions, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.options = fieldOptions;
        this.nameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null PlaceDetails is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PlaceDetails placeDetails = (PlaceDetails) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        // Fields are written in a fixed order: address, phone number, location, viewport, then
        // name.
        jsonWriter.beginObject();
        if ((Object) placeDetails != placeDetails.address) {
            fieldNameWriter.writeName(jsonWriter, 250);
            jsonWriter.value(placeDetails.address);
        }
        if ((Object) placeDetails != placeDetails.phoneNumber) {
            fieldNameWriter.writeName(jsonWriter, 270);
            jsonWriter.value(placeDetails.phoneNumber);
        }
        if ((Object) placeDetails != placeDetails.latLng) {
            fieldNameWriter.writeName(jsonWriter, 108);
            // Location and viewport are written as nested values whose shape is set by Gson's
            // adapters for those classes.
            Class<LatLng> latLngClass = LatLng.class;
            LatLng latLng = placeDetails.latLng;
            TypeAdapterHelper.getAdapterForClass(gson, latLngClass, latLng).write(jsonWriter, latLng);
        }
        if ((Object) placeDetails != placeDetails.viewport) {
            fieldNameWriter.writeName(jsonWriter, 322);
            Class<LatLngBounds> latLngBoundsClass = LatLngBounds.class;
            LatLngBounds latLngBounds = placeDetails.viewport;
            TypeAdapterHelper.getAdapterForClass(gson, latLngBoundsClass, latLngBounds).write(jsonWriter, latLngBounds);
        }
        if ((Object) placeDetails != placeDetails.name) {
            fieldNameWriter.writeName(jsonWriter, 302);
            jsonWriter.value(placeDetails.name);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the input keep the initial values of a new PlaceDetails.
        PlaceDetails placeDetails = new PlaceDetails();
        Gson gson = this.gson;
        FieldNameReader fieldOptions = this.options;
        jsonReader.beginObject();
        // Each index selects one field: 33 is the phone number, 79 the address, 98 the viewport,
        // 139 the name and 348 the location. Any other index skips the key and its value, so
        // unknown keys are ignored.
        while (jsonReader.hasNext()) {
            int selectName = fieldOptions.selectName(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (selectName == 33) {
                if (z) {
                    // Text fields also accept a JSON boolean and store it as text, so a boolean
                    // true for the phone number becomes the string "true". Numbers are read with
                    // nextString, which returns their text.
                    placeDetails.phoneNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    // A JSON null clears the field and falls through to nextNull below, which
                    // consumes the null token. Branches that read a value continue past that call.
                    placeDetails.phoneNumber = null;
                }
            } else if (selectName == 79) {
                if (z) {
                    placeDetails.address = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    placeDetails.address = null;
                }
            } else if (selectName != 98) {
                if (selectName != 139) {
                    if (selectName != 348) {
                        jsonReader.skipValue();
                        continue;
                    } else if (z) {
                        placeDetails.latLng = gson.getAdapter(TypeToken.get(LatLng.class)).read(jsonReader);
                        continue;
                    } else {
                        placeDetails.latLng = null;
                    }
                } else if (z) {
                    placeDetails.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    placeDetails.name = null;
                }
            } else if (z) {
                placeDetails.viewport = gson.getAdapter(TypeToken.get(LatLngBounds.class)).read(jsonReader);
                continue;
            } else {
                placeDetails.viewport = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return placeDetails;
    }
}
