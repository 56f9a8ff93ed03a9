/*
 * Gson type adapter that writes and reads a TransactionAmountSummaryRTMD as a JSON object with one
 * amount field. Field names pass through the injected name writer and reader, which work with
 * numeric ids rather than strings. Values pass through adapters obtained from the Gson instance.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.TransactionAmountSummaryRTMD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import common.GeneratedJsonAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class ProfileAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;
    
    public ProfileAdapter(final Gson gson, final FieldNameReader fieldIndexReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final TransactionAmountSummaryRTMD transactionAmountSummaryRTMD = (TransactionAmountSummaryRTMD)o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        fieldNameWriter.writeFieldName(jsonWriter, 203);
        final Double totalAmountPaid = transactionAmountSummaryRTMD.totalAmountPaid;
        // The value is serialized with an adapter that the helper picks from Gson, the primitive
        // double type and the value itself.
        TypeAdapterHelper.getAdapterForClass(gson, Double.TYPE, totalAmountPaid).write(jsonWriter, totalAmountPaid);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null yields a null object instead of an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final TransactionAmountSummaryRTMD transactionAmountSummaryRTMD = new TransactionAmountSummaryRTMD();
        final Gson gson = this.gson;
        final FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = fieldIndexReader.readFieldId(jsonReader);
            // The null check happens after the name has been consumed, so it applies to this
            // field's value.
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Only id 342 is recognized; the value of any other field is skipped, so unknown
            // fields are tolerated.
            if (fieldId != 342) {
                jsonReader.skipValue();
            }
            else if (hasValue) {
                transactionAmountSummaryRTMD.totalAmountPaid = (gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader)).doubleValue();
            }
            else {
                // An explicit null is consumed and leaves the field at its default.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return transactionAmountSummaryRTMD;
    }
}
