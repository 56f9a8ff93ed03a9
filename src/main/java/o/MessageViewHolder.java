/*
 * Gson type adapter for MobileReceivedPaymentProcessedMetaData, which it writes and reads as a
 * JSON object holding a key string and a value string. Names come from FieldNameWriter and
 * FieldNameReader by integer id, so the adapter itself only decides which id goes with which
 * getter or setter. Null models map to JSON null in both directions.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.MobileReceivedPaymentProcessedMetaData;
import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class MessageViewHolder extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader tokenReader;
    private FieldNameWriter writer;

    public MessageViewHolder(Gson gson, FieldNameReader tokenReader, FieldNameWriter writer) {
        this.gson = gson;
        this.tokenReader = tokenReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        MobileReceivedPaymentProcessedMetaData metaData = (MobileReceivedPaymentProcessedMetaData) value;
        FieldNameWriter keyWriter = this.writer;
        out.beginObject();
        // The key is written before the value. Both go through JsonWriter.value, so a null string
        // is written as JSON null.
        keyWriter.writeKey(out, 213);
        out.value(metaData.getKey());
        keyWriter.writeKey(out, 287);
        out.value(metaData.getValue());
        out.endObject();
    }

    @Override // o.setAccountUri
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        MobileReceivedPaymentProcessedMetaData metaData = new MobileReceivedPaymentProcessedMetaData();
        in.beginObject();
        while (in.hasNext()) {
            int keyId = this.tokenReader.readKey(in);
            // Checked before dispatch so that each branch can either read the string or consume
            // the explicit null.
            boolean notNull = in.peek() != JsonToken.NULL;
            // Id 34 fills the value and id 137 the key, and anything else is skipped. A number
            // token is accepted in its string form through nextString, and a boolean is converted
            // with Boolean.toString, so true becomes "true".
            if (keyId != 34) {
                if (keyId != 137) {
                    in.skipValue();
                } else if (notNull) {
                    metaData.setKey(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                } else {
                    metaData.setKey(null);
                    in.nextNull();
                }
            } else if (notNull) {
                metaData.setValue(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
            } else {
                metaData.setValue(null);
                in.nextNull();
            }
        }
        in.endObject();
        return metaData;
    }
}
