/*
 * Adapts an iterator so that each element comes back as an IndexedValue paired with its zero-based
 * position.
 */
package o;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class getAcsUrl<T> implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    private int index;
    private final Iterator<T> iterator;

    public getAcsUrl(Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "");
        this.iterator = (Iterator<T>) it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        // The index is checked after incrementing, so once more than Integer.MAX_VALUE elements
        // have been returned, the wrapped value turns negative and iteration stops with this
        // exception.
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new kotlin.collections.IndexedValue<>(i, this.iterator.next());
    }

    @Override
    public final void remove() {
        // Elements cannot be removed through this wrapper.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
