/*
 * Gson adapter that converts a FuelPump model to and from a JSON object with two fields. Reading
 * walks the object and asks the FieldNameReader for a numeric key for each name. It fills only the
 * fields whose keys it knows and skips every other value. Writing always emits both fields through
 * the FieldNameWriter by numeric id. The read ids (66, 171) differ from the write ids (95, 99), so
 * each helper resolves its own ids.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class FuelPumpTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldNameResolver;
    private FieldNameWriter delegateAdapter;

    public FuelPumpTypeAdapter(Gson gson2, FieldNameReader fieldNameResolver, FieldNameWriter delegateAdapter) {
        this.gson = gson2;
        this.fieldNameResolver = fieldNameResolver;
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    public final Object read(JsonReader jsonInput) throws IOException {
        // A JSON null gives a null FuelPump rather than an empty object.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.skipValue();
            return null;
        }
        com.bp.mobile.bpme.mbasslibrary.model.FuelPump fuelPump = new com.bp.mobile.bpme.mbasslibrary.model.FuelPump();
        Gson gson2 = this.gson;
        FieldNameReader resolver = this.fieldNameResolver;
        jsonInput.beginObject();
        while (jsonInput.hasNext()) {
            // Field names are mapped to numeric keys by the resolver.
            int key = resolver.readKey(jsonInput);
            // z is true for a non-null value. A null under key 171 sets pumpNumber to null. A null
            // under key 66 is only consumed by nextNull, so isAvailable keeps its existing value.
            boolean z = jsonInput.peek() != JsonToken.NULL;
            if (key != 66) {
                if (key != 171) {
                    // Unknown keys are skipped as whole values, so nested objects or arrays under
                    // them cannot break the loop.
                    jsonInput.skipValue();
                    continue;
                }
                if (z) {
                    // A boolean pumpNumber is stored as text, so true becomes "true". Other tokens
                    // go through nextString, which Gson also accepts for numbers.
                    fuelPump.pumpNumber = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                    continue;
                }
                fuelPump.pumpNumber = null;
            } else if (z) {
                // isAvailable is decoded by whatever Boolean adapter the Gson instance provides.
                fuelPump.isAvailable = gson2.getAdapter(TypeToken.get(Boolean.class)).read(jsonInput);
                continue;
            }
            jsonInput.nextNull();
        }
        jsonInput.endObject();
        return fuelPump;
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
        com.bp.mobile.bpme.mbasslibrary.model.FuelPump fuelPump = (com.bp.mobile.bpme.mbasslibrary.model.FuelPump) obj;
        if (fuelPump == null) {
            jsonOutput.nullValue();
            return;
        }
        FieldNameWriter delegateAdapter = this.delegateAdapter;
        jsonOutput.beginObject();
        delegateAdapter.writeFieldName(jsonOutput, 95);
        // A null field is passed straight to value, which writes a JSON null for it.
        jsonOutput.value(fuelPump.isAvailable);
        String str = fuelPump.pumpNumber;
        delegateAdapter.writeFieldName(jsonOutput, 99);
        jsonOutput.value(fuelPump.pumpNumber);
        jsonOutput.endObject();
    }
}
