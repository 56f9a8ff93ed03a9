/*
 * Retrofit converter factory that routes each call either to a factory built around a simple-xml
 * Persister or to Gson's converter factory. The choice depends on whether the method carries
 * MessageCenterModelProvider or JsonBody. Both delegate factories are built once in the
 * constructor and reused for every lookup. When neither marker is present, both methods return
 * null, which Retrofit takes as this factory declining so the next registered factory is asked.
 */
package o;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simpleframework.xml.core.Persister;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Chooses the XML or the JSON converter by the marker annotation found on the call.
 */
public final class MessageCenterModelFactory extends Converter.Factory {
    private final Converter.Factory xmlConverterFactory;
    private final Converter.Factory gsonConverterFactory;

    public MessageCenterModelFactory(final Gson gson) {
        final Persister persister = new Persister();
        Objects.requireNonNull(persister, "serializer == null");
        this.xmlConverterFactory = new Feature(persister);
        Objects.requireNonNull(gson, "gson == null");
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public final Converter<?, RequestBody>
    requestBodyConverter(final Type type, final Annotation[] array,
                                 final Annotation[] array2,
                                 final Retrofit retrofit) {
        // array2 holds the method annotations and array the parameter ones. The first marker found
        // in declaration order wins, so a method carrying both markers uses whichever is listed
        // first.
        for (final Annotation annotation : array2) {
            if (annotation.annotationType() == MessageCenterModelProvider.class) {
                return this.xmlConverterFactory
                        .requestBodyConverter(type, array, array2, retrofit);
            }
            if (annotation.annotationType() == JsonBody.class) {
                return this.gsonConverterFactory
                        .requestBodyConverter(type, array, array2, retrofit);
            }
        }
        return null;
    }

    @Override
    public final  Converter<ResponseBody, ?> responseBodyConverter(
            final Type type, final Annotation[] annotations,
            final Retrofit retrofit) {
        // For responses only the method annotations are available, and they are scanned with the
        // same first-match rule.
        for (final Annotation annotation : annotations) {
            if (annotation.annotationType() == MessageCenterModelProvider.class) {
                return xmlConverterFactory.responseBodyConverter(type, annotations, retrofit);
            }
            if (annotation.annotationType() == JsonBody.class) {
                return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
            }
        }
        return null;
    }
}
