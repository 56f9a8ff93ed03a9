/*
 * Wraps another Apollo adapter so that a JSON null reads back as null and a null value is written
 * as JSON null, while every non-null value goes to the delegate unchanged.
 */
package o;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class getObserver<T> implements Adapter<T> {
    private final Adapter<T> delegate;

    public getObserver(Adapter<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
        // Wrapping an instance of this class again is rejected with IllegalStateException, so
        // nullability is added only once in a chain of adapters.
        if (!(delegate instanceof getObserver)) {
            return;
        }
        throw new IllegalStateException("The adapter is already nullable".toString());
    }

    @Override // Adapter
    public final T fromJson(JsonReader reader, CustomScalarAdapters behaviorSubject) {
        try {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(behaviorSubject, "");
            // The null token must be consumed with skipValue before returning, or the reader's
            // next call would see the null instead of the value that follows.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                return null;
            }
            return this.delegate.fromJson(reader, behaviorSubject);
        } catch (Throwable thrown) {
            // Any failure from the reader or the delegate, including IOException, is rethrown as
            // the same object even though fromJson declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override // Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters behaviorSubject, T value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "");
        Intrinsics.checkNotNullParameter(behaviorSubject, "");
        // A null value goes to writer.nullValue() instead of the delegate.
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, behaviorSubject, value);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The cast to X is erased at runtime, so the original throwable propagates with its own
        // type, and the declared return type only lets callers write throw sneakyThrow(...).
        throw (X) thrown;
    }
}
