/*
 * Converts an error response to and from a JSON object whose one field is a list of error details,
 * using Gson. Keys come from FieldNameWriter and FieldNameReader by integer index, not from
 * literal strings. ErrorDetailsListType supplies the generic list type, so Gson builds a list
 * adapter that knows its element type instead of treating items as plain maps.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

public final class ErrorResponseTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter fieldWriter;

    public ErrorResponseTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null response is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ErrorResponse response = (ErrorResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The response is never its own error list, so the field is written, null or not.
        if (obj != response.errors) {
            fieldNameWriter.writeFieldName(jsonWriter, 301);
            // The list adapter is looked up from the type token together with the current list,
            // and a null list is passed on to that adapter to write.
            TypeAdapterHelper.getAdapterForToken(gson, new ErrorDetailsListType(), response.errors).write(jsonWriter, response.errors);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null token is consumed and null returned, so no empty response is created.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ErrorResponse errorResponse = new ErrorResponse();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldNameReader.nextFieldIndex(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Keys with any other index are skipped, value and all, so unknown fields are
            // tolerated.
            if (fieldIndex != 144) {
                reader.skipValue();
            } else if (notNull) {
                // The cast is needed because the adapter is obtained from a raw type token and
                // returns Object.
                errorResponse.errors = (List) gson.getAdapter(new ErrorDetailsListType()).read(reader);
            } else {
                // An explicit JSON null is consumed and leaves the list null.
                reader.nextNull();
                errorResponse.errors = null;
            }
        }
        reader.endObject();
        return errorResponse;
    }
}
