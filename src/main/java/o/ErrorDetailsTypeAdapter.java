/*
 * Gson adapter for ErrorDetails, whose three properties are all plain strings, so neither
 * direction needs a nested adapter. write always emits code, source and title in that order. read
 * accepts them in any order, keyed by the id the FieldNameReader returns for each property name.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams ErrorDetails to and from JSON, addressing properties by numeric name ids.
 */
public final class ErrorDetailsTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader options;
    private FieldNameWriter nameWriter;

    public ErrorDetailsTypeAdapter(Gson gson, FieldNameReader options, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.options = options;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails errorDetails = (com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails) obj;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        nameWriter.writeName(writer, 299);
        // A null field still gets its name written. JsonWriter then emits null, or drops the pair
        // if the writer does not serialize nulls.
        writer.value(errorDetails.code);
        nameWriter.writeName(writer, 144);
        writer.value(errorDetails.source);
        nameWriter.writeName(writer, 49);
        writer.value(errorDetails.title);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader homeAddress) throws IOException {
        // A top-level JSON null is consumed and turned into a null result, so the caller's reader
        // still advances.
        if (homeAddress.peek() == JsonToken.NULL) {
            homeAddress.skipValue();
            return null;
        }
        com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails errorDetails = new com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails();
        FieldNameReader nameReader = this.options;
        homeAddress.beginObject();
        while (homeAddress.hasNext()) {
            int nameId = nameReader.readNameId(homeAddress);
            // Fixing hasValue before branching means each field either takes a value or is cleared
            // to null, with the JSON null consumed by nextNull so the next readNameId sees a name.
            boolean hasValue = homeAddress.peek() != JsonToken.NULL;
            if (nameId == 2) {
                if (hasValue) {
                    // Booleans are kept as text, so false becomes "false". Strings and numbers
                    // come through nextString unchanged, so 404 becomes "404".
                    errorDetails.source = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                } else {
                    errorDetails.source = null;
                    homeAddress.nextNull();
                }
            } else if (nameId == 138) {
                if (hasValue) {
                    errorDetails.code = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                } else {
                    errorDetails.code = null;
                    homeAddress.nextNull();
                }
            } else if (nameId != 156) {
                // Ids other than 2, 138 and 156 have their values skipped whole.
                homeAddress.skipValue();
            } else if (hasValue) {
                errorDetails.title = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
            } else {
                errorDetails.title = null;
                homeAddress.nextNull();
            }
        }
        homeAddress.endObject();
        return errorDetails;
    }
}
