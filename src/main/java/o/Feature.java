/*
 * Plugs Simple XML serialization into Retrofit: for a plain class type it hands out a converter
 * that reads response bodies with the shared Serializer, and one that writes request bodies with
 * that same Serializer.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Deprecated
public final class Feature extends Converter.Factory {

    private final Serializer serializer;
    /**
     * Passed to each response converter; the only constructor sets it to false.
     */
    private final boolean strict;

    public Feature(Serializer serializer) {
        this.serializer = serializer;
        this.strict = false;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Generic or parameterized types are not handled here; returning null lets Retrofit ask
        // the next registered converter factory.
        if (!(type instanceof Class)) {
            return null;
        }
        Class cls = (Class) type;
        return new XmlResponseConverter<>(cls, this.serializer, this.strict);
    }

    @Override
    @Nullable
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class)) {
            return null;
        }
        return new XmlRequestConverter<>(this.serializer);
    }
}
