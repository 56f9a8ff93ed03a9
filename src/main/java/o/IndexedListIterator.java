/*
 * Read-only iterator over a java.util.List by position: hasNext rechecks the list's size on every
 * call, next reads and then advances the index, and remove always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public final class IndexedListIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    private int index = 0;
    final java.util.List list;

    public IndexedListIterator(java.util.List indexedList) {
        this.list = indexedList;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        return this.list.get(this.index++);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
