/*
 * An Iterable of IndexedValue that builds nothing up front: each iterator() call invokes the
 * factory for a fresh source iterator and wraps it in getAcsUrl, so repeated iteration works only
 * if the factory returns a new iterator each time.
 */
package o;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IteratorSequence<T> implements Iterable<kotlin.collections.IndexedValue<? extends T>>, kotlin.jvm.internal.markers.KMappedMarker {
    private final Function0<Iterator<T>> iteratorFactory;

    public IteratorSequence(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "");
        // The cast through raw Function0 narrows the wildcard type, which is not directly
        // assignable; erasure makes it a no-op at run time.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }

    @Override
    public final Iterator<kotlin.collections.IndexedValue<? extends T>> iterator() {
        return new getAcsUrl(this.iteratorFactory.invoke());
    }
}
