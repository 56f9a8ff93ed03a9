/*
 * Adapts an IMessengerCompat$Impl<R> into a T; a Factory supplies an adapter for a given type and
 * annotations, or null.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface Rpc<R, T> {
    Type responseType();

    T adapt(IMessengerCompat$Impl<R> call);

    abstract class Factory {
        @Nullable
        public abstract Rpc<?, ?> get(Type type, Annotation[] annotationArr);
    }
}
