/*
 * Retrofit request converter that writes a value through a Gson TypeAdapter into an in-memory okio
 * Buffer as UTF-8 JSON, then wraps the bytes in an OkHttp RequestBody typed application/json. The
 * Gson instance supplies the JsonWriter so its writer settings apply, while the adapter writes the
 * value itself.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import retrofit2.Converter;

/** Serializes a value with Gson into a JSON request body. */
final class ErrorDialogFragment<T> implements Converter {
    private static final Charset CHARSET = Charset.forName("UTF-8");
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private final TypeAdapter<T> converter;
    private final Gson gson;

    ErrorDialogFragment(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.converter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter successCard = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), CHARSET));
        this.converter.write(successCard, (T) obj);
        // Closing flushes the OutputStreamWriter into the buffer; reading the bytes before this
        // could leave output stuck in the writer and give truncated JSON.
        successCard.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
