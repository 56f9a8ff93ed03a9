/*
 * Gson type adapter that writes and reads a PaymentInstrumentRTMD as a JSON object holding only
 * tenderType. Field names are written through nameWriter by numeric id, and when reading, indexer
 * turns each key into a numeric index that selects the field. Keys with any other index are
 * skipped, so unknown fields do not fail parsing. The tenderType value itself is handled by a Gson
 * adapter for TenderTypeRTMD.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.PaymentInstrumentRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeRTMD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import com.google.gson.stream.JsonToken;

public final class PaymentInstrumentTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {

    private Gson gson;
    private FieldNameReader indexer;
    private FieldNameWriter nameWriter;

    public PaymentInstrumentTypeAdapter(Gson gson, FieldNameReader indexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter tokenWriter, Object object) throws IOException {

        // A null model is written as JSON null, not as an empty object.
        if (object == null) {
            tokenWriter.nullValue();
            return;
        }

        PaymentInstrumentRTMD model = (PaymentInstrumentRTMD) object;


        tokenWriter.beginObject();

        // Id 65 picks the name written here, while reading matches index 91 from indexer, not 65.
        nameWriter.writeName(tokenWriter, 65);
        TypeAdapterHelper.getAdapterForClass(gson, TenderTypeRTMD.class, model.tenderType).write(tokenWriter, model.tenderType);


        tokenWriter.endObject();


    }

    @Override
    public Object read(JsonReader reader) throws IOException {

        // A JSON null yields a null model, and skipValue consumes it so the reader moves past the
        // token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        PaymentInstrumentRTMD result = new PaymentInstrumentRTMD();

        reader.beginObject();

        while (reader.hasNext()) {
            int index = indexer.decodeKey(reader);
            // The null check comes before dispatch, so an explicit null sets tenderType to null
            // and is consumed with nextNull instead of reaching the adapter.
            boolean isNext = reader.peek() != JsonToken.NULL;
            switch (index) {

                case 91:
                    if (isNext) {
                        result.tenderType = (TenderTypeRTMD) this.gson.getAdapter(TypeToken.get(TenderTypeRTMD.class)).read(reader);
                    }
                    else {
                        result.tenderType = null;
                        reader.nextNull();
                    }
                    break;

                default:
                    // The value of an unrecognised key is skipped whole, including any nested
                    // object or array.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();


        return result;

    }
}
