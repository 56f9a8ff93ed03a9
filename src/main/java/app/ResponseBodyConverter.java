package app;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

final class ResponseBodyConverter<T> implements BodyConverter {
    private final Gson gson;
    private final ValueAdapter<T> adapter;

    ResponseBodyConverter(Gson gson, ValueAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        return readBody((ResponseBody) value);
    }

    /**
     * The body is closed in the finally block even when the adapter or the trailing check throws.
     */
    private T readBody(ResponseBody body) throws IOException {
        Gson gson = this.gson;
        Reader reader = body.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        // Leniency follows the gson.read setting of this converter's Gson.
        jsonReader.lenient = gson.read;
        T result;
        try {
            result = this.adapter.read(jsonReader);
            // the whole body must be consumed by the adapter
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

}
