/*
 * Gson type adapter that turns a FuelTicketDetailRTMD into a one-field JSON object and back,
 * carrying only pumpNumber. Property names are not spelled out here: write asks FieldNameWriter to
 * emit the key for an integer id, and read asks FieldNameReader to map each incoming name to an
 * id, so the actual names depend on those two helpers.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.FuelTicketDetailRTMD;
import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class MessageViewData extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader tokenReader;
    private FieldNameWriter writer;

    public MessageViewData(Gson gson, FieldNameReader tokenReader, FieldNameWriter writer) {
        this.gson = gson;
        this.tokenReader = tokenReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model is written as JSON null rather than as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        FuelTicketDetailRTMD fuelTicketDetailRTMD = (FuelTicketDetailRTMD) value;
        FieldNameWriter keyWriter = this.writer;
        out.beginObject();
        keyWriter.writeKey(out, 99);
        out.value(fuelTicketDetailRTMD.pumpNumber);
        out.endObject();
    }

    @Override // o.setAccountUri
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null model, and the token is consumed so the stream stays aligned
        // for the caller.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        FuelTicketDetailRTMD fuelTicketDetailRTMD = new FuelTicketDetailRTMD();
        in.beginObject();
        while (in.hasNext()) {
            int keyId = this.tokenReader.readKey(in);
            boolean notNull = in.peek() != JsonToken.NULL;
            // Any other id is skipped, so extra fields are tolerated. A repeated pumpNumber key
            // overwrites the earlier value, and a number token such as 12 is read by nextString as
            // "12".
            if (keyId != 171) {
                in.skipValue();
            } else if (notNull) {
                // Boolean tokens are stored as their string form
                fuelTicketDetailRTMD.pumpNumber = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            } else {
                fuelTicketDetailRTMD.pumpNumber = null;
                in.nextNull();
            }
        }
        in.endObject();
        return fuelTicketDetailRTMD;
    }
}
