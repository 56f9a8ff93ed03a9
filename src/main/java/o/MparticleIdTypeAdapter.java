/*
 * Follows the same pattern as the downtime adapter. FieldNameWriter emits output names from
 * numeric ids, and FieldNameReader turns input names into ids that the if-chain dispatches on.
 * RiskData is read through its getters and filled through its setters. Ids differ per direction:
 * the correlation ID is written with 117 but read as 101, the device session ID as 291 and 178,
 * and the fraud merchant ID as 133 and 95.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import common.GeneratedJsonAdapter;
import payments.RiskData;

/**
 * Gson adapter for RiskData (the payment's device data; the generated adapter named it
 * MparticleId), with three string fields matched and written through numeric name
 * ids.
 */
public final class MparticleIdTypeAdapter extends TypeAdapter<Object> implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader nameSelector;
    private FieldNameWriter nameWriter;

    public MparticleIdTypeAdapter(Gson gson, FieldNameReader nameSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast is unchecked, so a value that is not RiskData throws ClassCastException.
        RiskData mparticleId = (RiskData) value;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // a value is never its own field, so each field is written, null or not
        if ((Object) mparticleId != mparticleId.getCorrelationID()) {
            nameWriter.writeName(writer, 117);
            writer.value(mparticleId.getCorrelationID());
        }
        if ((Object) mparticleId != mparticleId.getDeviceSessionID()) {
            nameWriter.writeName(writer, 291);
            writer.value(mparticleId.getDeviceSessionID());
        }
        if ((Object) mparticleId != mparticleId.getFraudMerchantID()) {
            nameWriter.writeName(writer, 133);
            writer.value(mparticleId.getFraudMerchantID());
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null yields a null result, consumed by skipValue.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RiskData mparticleId = new RiskData();
        FieldNameReader nameSelector = this.nameSelector;
        reader.beginObject();
        while (reader.hasNext()) {
            // Three ids are recognised: 95, 101 and 178. Any other id drops to skipValue with its
            // value.
            int name = nameSelector.selectName(reader);
            boolean present = reader.peek() != JsonToken.NULL;
            if (name == 95) {
                if (present) {
                    // A boolean token is turned into text, so false becomes "false".
                    mparticleId.setFraudMerchantID(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    continue;
                }
                // A JSON null clears the field through the setter, then falls through to the
                // nextNull below.
                mparticleId.setFraudMerchantID(null);
            } else if (name != 101) {
                if (name != 178) {
                    reader.skipValue();
                    continue;
                }
                if (present) {
                    mparticleId.setDeviceSessionID(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    continue;
                }
                mparticleId.setDeviceSessionID(null);
            } else {
                if (present) {
                    mparticleId.setCorrelationID(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    continue;
                }
                mparticleId.setCorrelationID(null);
            }
            // the value was a JSON null, consume it
            reader.nextNull();
        }
        // The closing brace is consumed only after every property has been handled or skipped.
        reader.endObject();
        return mparticleId;
    }
}
