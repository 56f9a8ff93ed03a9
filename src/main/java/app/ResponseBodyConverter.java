/*
 * Retrofit converter that reads a response body as JSON into T through a Gson TypeAdapter. It
 * fails with JsonIOException when anything follows the value the adapter read.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

final class ResponseBodyConverter<T> implements Converter {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Converter is used raw, so the argument is cast; any value that is not a ResponseBody
        // throws ClassCastException here.
        return readBody((ResponseBody) value);
    }

    private T readBody(ResponseBody body) throws IOException {
        Gson gson = this.gson;
        Reader reader = body.charStream();
        // Leniency follows the setting of this converter's Gson.
        JsonReader jsonReader = gson.newJsonReader(reader);
        T result;
        try {
            result = this.adapter.read(jsonReader);
            // the whole body must be consumed by the adapter
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing in finally releases the body even when the adapter or the end-of-document
            // check throws.
            body.close();
        }
        return result;
    }

}
