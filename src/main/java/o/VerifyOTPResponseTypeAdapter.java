/*
 * Serializes and parses VerifyOTPResponse as a JSON object of six string fields whose property
 * names come from numeric ids rather than literals. write sends each field through FieldNameWriter
 * in a fixed order. read asks FieldNameReader for an index for each property and switches on it,
 * skipping indices that have no case. Reading and writing use separate id tables, so correlationId
 * is written with 237 but recognized on read as 187.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPResponse;
import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class VerifyOTPResponseTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    /**
     * Turns each incoming property name into the int that the read switch dispatches on.
     */
    private FieldNameReader fieldNameReader;
    private Gson gson;
    /**
     * Writes the property name for a given id before each value.
     */
    private FieldNameWriter fieldNameWriter;

    public VerifyOTPResponseTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object object) throws IOException {
        // A null response becomes a JSON null rather than an empty object.
        if (object == null) {
            jsonwriter.nullValue();
            return;
        }
        VerifyOTPResponse verifyotpresponse = (VerifyOTPResponse)object;
        jsonwriter.beginObject();
        String s = verifyotpresponse.correlationId;
        // Every field goes to the writer even when it is null; whether a null field appears
        // depends on the JsonWriter's null setting.
        fieldNameWriter.writeFieldName(jsonwriter, 237);
        jsonwriter.value(verifyotpresponse.correlationId);
        s = verifyotpresponse.errorDescription;
        fieldNameWriter.writeFieldName(jsonwriter, 217);
        jsonwriter.value(verifyotpresponse.errorDescription);
        s = verifyotpresponse.errorStatus;
        fieldNameWriter.writeFieldName(jsonwriter, 12);
        jsonwriter.value(verifyotpresponse.errorStatus);
        s = verifyotpresponse.sessionId;
        fieldNameWriter.writeFieldName(jsonwriter, 227);
        jsonwriter.value(verifyotpresponse.sessionId);
        s = verifyotpresponse.suggestedAction;
        fieldNameWriter.writeFieldName(jsonwriter, 69);
        jsonwriter.value(verifyotpresponse.suggestedAction);
        s = verifyotpresponse.transactionId;
        fieldNameWriter.writeFieldName(jsonwriter, 36);
        jsonwriter.value(verifyotpresponse.transactionId);
        jsonwriter.endObject();
    }

    @Override

    public final Object read(JsonReader jsonreader) throws IOException {
        // skipValue consumes the null token, so the reader is left positioned after it.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        } else {
            VerifyOTPResponse verifyotpresponse = new VerifyOTPResponse();
            jsonreader.beginObject();
            do {

                if (!jsonreader.hasNext()) {
                    break;
                }
                // Indices without a case have their value skipped, whatever its type.
                int i = fieldNameReader.readFieldIndex(jsonreader);

                // Captured once before the switch; each case then reads either a value or, through
                // break, the null below.
                boolean flag = jsonreader.peek() != JsonToken.NULL;
                switch (i) {
                    case 45:
                        if (flag) {
                            // A JSON boolean is stored as its text, so true becomes "true";
                            // numbers also come back from nextString as text.
                            verifyotpresponse.transactionId = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                            // continue in this do-while jumps to its always-true condition, so the
                            // loop moves to the next property and skips nextNull.
                            continue;
                        }
                        verifyotpresponse.transactionId = null;
                        // break leaves only the switch and lands on nextNull, which consumes the
                        // null token.
                        break;

                    case 60: 
                        if (flag) {
                            verifyotpresponse.suggestedAction = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                            continue;
                        }
                        verifyotpresponse.suggestedAction = null;
                        break;

                    case 90: 
                        if (flag) {
                            verifyotpresponse.errorDescription = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                            continue;
                        }
                        verifyotpresponse.errorDescription = null;
                        break;

                    case 193: 
                        if (flag) {
                            verifyotpresponse.errorStatus = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                            continue;
                        }
                        verifyotpresponse.errorStatus = null;
                        break;

                    case 187: 
                        if (flag) {
                            verifyotpresponse.correlationId = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                            continue;
                        }
                        verifyotpresponse.correlationId = null;
                        break;

                    case 324: 
                        if (flag) {
                            verifyotpresponse.sessionId = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                            continue;
                        }
                        verifyotpresponse.sessionId = null;
                        break;

                    default:
                        jsonreader.skipValue();
                        continue;
                }
                // Reached only from a case that saw a null value; without it the reader would
                // still be on the null when the next name is requested.
                jsonreader.nextNull();
            } while (true);
            // The loop exits once hasNext is false, so endObject closes the object before the
            // filled response is returned.
            jsonreader.endObject();
            return verifyotpresponse;
        }
    }
}
