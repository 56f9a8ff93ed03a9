/*
 * Converts a cancel-phone-verification response to and from a JSON object with one nested
 * enrollment-cancel field, using Gson. JSON keys are not spelled out here: FieldNameWriter writes
 * a key chosen by integer index, and FieldNameReader turns each key it reads into an index. The
 * nested object is handed to whichever Gson adapter fits its class, so this adapter only builds
 * the outer object.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.CancelPaymentAccountEnrollmentResponse;
import com.bp.mobile.bpme.mbasslibrary.model.CancelPhoneVerificationResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

public final class CancelPhoneVerificationResponseTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter fieldWriter;

    public CancelPhoneVerificationResponseTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null response becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CancelPhoneVerificationResponse response = (CancelPhoneVerificationResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldNameWriter.writeFieldName(jsonWriter, 64);
        // The helper gets both the declared class and the current value, so the nested adapter can
        // be picked from the value, and a null field is written by that adapter.
        TypeAdapterHelper.getAdapterForClass(gson, CancelPaymentAccountEnrollmentResponse.class, response.cancelPaymentAccountEnrollmentResponse).write(jsonWriter, response.cancelPaymentAccountEnrollmentResponse);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and null is returned in place of a
        // new response.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        CancelPhoneVerificationResponse cancelPhoneVerificationResponse = new CancelPhoneVerificationResponse();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldNameReader.nextFieldIndex(reader);
            // Nullness is checked before the nested adapter is asked, so an explicit null clears
            // the field without reaching that adapter.
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldIndex != 169) {
                // Any key whose index does not match is skipped with its whole value, so extra
                // fields in the payload do not stop parsing.
                reader.skipValue();
            } else if (notNull) {
                cancelPhoneVerificationResponse.cancelPaymentAccountEnrollmentResponse = gson.getAdapter(TypeToken.get(CancelPaymentAccountEnrollmentResponse.class)).read(reader);
            } else {
                reader.nextNull();
                cancelPhoneVerificationResponse.cancelPaymentAccountEnrollmentResponse = null;
            }
        }
        reader.endObject();
        return cancelPhoneVerificationResponse;
    }
}
