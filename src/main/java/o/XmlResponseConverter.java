/*
 * Retrofit response converter that reads the body's character stream with the serializer,
 * honouring the strict flag, and turns a null result into an IllegalStateException.
 */
package o;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;

import retrofit2.Converter;

/**
 * Reads a response body as XML into the class Feature was asked for; the body is always closed.
 */
final class XmlResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Class<T> cls;
    private final Serializer serializer;
    private final boolean strict;

    XmlResponseConverter(Class<T> cls, Serializer serializer, boolean strict) {
        this.cls = cls;
        this.serializer = serializer;
        this.strict = strict;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // With strict false, XML elements the class does not map are skipped instead of
            // failing the read.
            T read = serializer.read(cls, value.charStream(), strict);
            if (read == null) {
                throw new IllegalStateException("Could not deserialize body as " + cls);
            }
            return read;
        } catch (RuntimeException | IOException e) {
            throw e;
        } catch (Exception e) {
            // The serializer's read declares Exception, so checked failures are wrapped and only
            // IOException or unchecked exceptions leave convert.
            throw new RuntimeException(e);
        } finally {
            value.close();
        }
    }
}
