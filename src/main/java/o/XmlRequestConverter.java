/*
 * Retrofit request converter that serializes the value into an in-memory buffer through a UTF-8
 * writer, then wraps the buffered bytes as an application/xml body.
 */
package o;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import org.simpleframework.xml.Serializer;

import retrofit2.Converter;

/**
 * Writes a request value as a UTF-8 XML body with the serializer Feature holds.
 */
final class XmlRequestConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/xml; charset=UTF-8");

    private final Serializer serializer;

    XmlRequestConverter(Serializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        try {
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            serializer.write(value, writer);
            // The writer buffers internally; without this flush the body could lose its tail.
            writer.flush();
        } catch (RuntimeException | IOException e) {
            throw e;
        } catch (Exception e) {
            // The serializer's write declares Exception, so checked failures are wrapped and
            // convert throws only IOException or unchecked exceptions.
            throw new RuntimeException(e);
        }
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
