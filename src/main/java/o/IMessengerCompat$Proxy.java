/*
 * Converts a value of type F into type T. The nested abstract factory offers converters for
 * request bodies and for response bodies, chosen by target type and annotations.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public interface IMessengerCompat$Proxy<F, T> {

    abstract class CustomActionResultReceiver {
        @Nullable
        public IMessengerCompat$Proxy<?, RequestBody> requestBodyProxy(Type type, Annotation[] annotations,
                Annotation[] extraAnnotations, Retrofit retrofit) {
            // The default returns null, meaning this factory supplies no request-body converter
            // for the given type.
            return null;
        }

        @Nullable
        public IMessengerCompat$Proxy<ResponseBody, ?> responseBodyProxy(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }

    /**
     * The result may be null, and a failed conversion is reported through IOException.
     */
    @Nullable
    T transform(F value) throws IOException;
}
