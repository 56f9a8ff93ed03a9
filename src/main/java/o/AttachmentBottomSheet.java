/*
 * Converts a TicketRTMD to and from a JSON object holding its fuel ticket detail and its subtotal.
 * Field names go through FieldNameWriter and FieldNameReader as numeric ids rather than literal
 * strings. The ids differ between the two directions: writing uses 130 for the detail and 242 for
 * the subtotal, while reading matches 316 and 152. Nested values are handled by adapters obtained
 * from the shared Gson instance. A JSON null for the whole value reads as a null ticket, and a
 * null ticket is written as JSON null.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.bp.mobile.bpme.mbasslibrary.model.FuelTicketDetailRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TicketRTMD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class AttachmentBottomSheet extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;


    public AttachmentBottomSheet(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
        } else {
            TicketRTMD ticket = (TicketRTMD) o;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            // Both fields are written every time, in a fixed order, whatever their values.
            jsonWriter.beginObject();
            // Field names are written by their numeric ids
            nameWriter.writeName(jsonWriter, 130);
            Class<FuelTicketDetailRTMD> fuelTicketDetailClass = FuelTicketDetailRTMD.class;
            FuelTicketDetailRTMD fuelTicketDetail = ticket.fuelTicketDetail;
            TypeAdapterHelper.getAdapterForClass(gson, fuelTicketDetailClass, fuelTicketDetail).write(jsonWriter, fuelTicketDetail);
            nameWriter.writeName(jsonWriter, 242);
            Class<Double> subTotalClass = double.class;
            Double subTotal = ticket.subTotal;
            TypeAdapterHelper.getAdapterForClass(gson, subTotalClass, subTotal).write(jsonWriter, subTotal);
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TicketRTMD ticket = new TicketRTMD();
        Gson gson = this.gson;
        FieldNameReader fieldSelector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are read as numeric ids
            int name = fieldSelector.readFieldId(jsonReader);
            // Checked before reading, so that a JSON null is consumed with nextNull instead of
            // being handed to a delegate adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;

            if (name != 152) {
                if (name != 316) {
                    // Unrecognised ids are skipped, so extra fields in the input are ignored
                    // rather than causing a failure.
                    jsonReader.skipValue();
                } else if (notNull) {
                    ticket.fuelTicketDetail = gson.getAdapter(TypeToken.get(FuelTicketDetailRTMD.class)).read(jsonReader);
                } else {
                    ticket.fuelTicketDetail = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                // The Double read here is unboxed into subTotal. A null subtotal is consumed, but
                // subTotal keeps whatever the new TicketRTMD started with.
                ticket.subTotal = (gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader)).doubleValue();
            } else {
                jsonReader.nextNull();
            }
        }
        // endObject succeeds because the loop has consumed every member, either by reading it or
        // by skipping it.
        jsonReader.endObject();
        return ticket;
    }
}
