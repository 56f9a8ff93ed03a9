/*
 * Gson type adapter for ProcessedPreAuthPaymentResultsRTMD that handles only currencyCode. Writing
 * emits an object with that one value under name id 24. Reading maps each key to an index through
 * indexer, fills currencyCode for index 341 and skips the values of all other keys, so id 24 and
 * index 341 are separate codes.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.ProcessedPreAuthPaymentResultsRTMD;
import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import com.google.gson.stream.JsonToken;

public final class ProcessedPreAuthTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {


    private Gson gson;
    private FieldNameReader indexer;
    private FieldNameWriter nameWriter;

    public ProcessedPreAuthTypeAdapter(Gson gson, FieldNameReader indexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter tokenWriter, Object object) throws IOException {

        // A null model is written as JSON null.
        if (object == null) {
            tokenWriter.nullValue();
            return;
        }

        ProcessedPreAuthPaymentResultsRTMD model = (ProcessedPreAuthPaymentResultsRTMD) object;


        tokenWriter.beginObject();

        nameWriter.writeName(tokenWriter, 24);
        tokenWriter.value(model.currencyCode);


        tokenWriter.endObject();


    }

    @Override
    public Object read(JsonReader reader) throws IOException {

        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        ProcessedPreAuthPaymentResultsRTMD result = new ProcessedPreAuthPaymentResultsRTMD();

        reader.beginObject();

        while (reader.hasNext()) {
            int index = indexer.decodeKey(reader);
            boolean isNext = reader.peek() != JsonToken.NULL;
            switch (index) {

                case 341:
                    if (isNext) {
                        // A boolean token is stored as "true" or "false", and any other non-null
                        // token goes through nextString, which also accepts numbers, so 840
                        // becomes "840".
                        result.currencyCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    }
                    else {
                        // An explicit null clears the field, and nextNull consumes the token.
                        result.currencyCode = null;
                        reader.nextNull();
                    }
                    break;

                default:
                    // The value of any other key is skipped whole.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();


        return result;

    }
}
