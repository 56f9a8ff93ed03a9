/*
 * Gson adapter that converts EnhancedDowntimeResponse to and from a JSON object holding a
 * maintenance flag and three strings. Field names are never spelled out here. On write,
 * FieldNameWriter emits each name from a numeric id. On read, FieldNameReader maps each incoming
 * name to an id that the switch dispatches on. The same field uses different numbers on each side:
 * the maintenance flag is written with 344 but read as 106. The Boolean flag is parsed by the
 * adapter that the Gson instance supplies.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.EnhancedDowntimeResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import common.GeneratedJsonAdapter;

public final class EnhancedDowntimeResponseTypeAdapter extends TypeAdapter<Object> implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader nameSelector;
    private FieldNameWriter nameWriter;

    public EnhancedDowntimeResponseTypeAdapter(Gson gson, FieldNameReader nameSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        EnhancedDowntimeResponse downtimeResponse = (EnhancedDowntimeResponse) value;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // Fields are always written in this fixed order, each with whatever value it holds, null
        // included.
        nameWriter.writeName(writer, 344);
        writer.value(downtimeResponse.maintenanceMode);
        String message = downtimeResponse.message;
        nameWriter.writeName(writer, 37);
        writer.value(message);
        String subtitle = downtimeResponse.subtitle;
        nameWriter.writeName(writer, 317);
        writer.value(subtitle);
        String title = downtimeResponse.title;
        nameWriter.writeName(writer, 49);
        writer.value(title);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null yields a null result, and skipValue consumes the token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        EnhancedDowntimeResponse downtimeResponse = new EnhancedDowntimeResponse();
        Gson gson = this.gson;
        FieldNameReader nameSelector = this.nameSelector;
        reader.beginObject();
        while (reader.hasNext()) {
            // Ids 106, 130, 156 and 204 map to maintenanceMode, message, title and subtitle. Any
            // other id is skipped together with its value.
            int name = nameSelector.selectName(reader);
            // This is checked before reading, because a null token must be consumed with nextNull
            // at the bottom of the loop instead of being read as a value.
            boolean present = reader.peek() != JsonToken.NULL;
            switch (name) {
                case 106:
                    if (present) {
                        // On a JSON null, maintenanceMode keeps its constructed value, unlike the
                        // string fields, which are set to null.
                        downtimeResponse.maintenanceMode = gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        // The continue skips the nextNull below, which only runs for null values.
                        continue;
                    }
                    break;
                case 130:
                    if (present) {
                        // A boolean token is turned into text, so true becomes "true". Other
                        // tokens go to nextString, which also accepts numbers.
                        downtimeResponse.message = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    downtimeResponse.message = null;
                    break;
                case 156:
                    if (present) {
                        downtimeResponse.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    downtimeResponse.title = null;
                    break;
                case 204:
                    if (present) {
                        downtimeResponse.subtitle = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    downtimeResponse.subtitle = null;
                    break;
                default:
                    reader.skipValue();
                    continue;
            }
            // the value was a JSON null, consume it
            reader.nextNull();
        }
        // Because each property is handled as it arrives, input fields may come in any order.
        reader.endObject();
        return downtimeResponse;
    }
}
