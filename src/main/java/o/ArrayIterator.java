/*
 * Base iterator over a flat array of alternating keys and values; iteration ends once index
 * reaches dataSize, and remove() always throws.
 */
package o;

import java.util.Iterator;

public abstract class ArrayIterator<K, V, T> implements Iterator<T>, MappedMarker {
    int dataSize;
    int index;
    Object[] buffer;

    public ArrayIterator(){
        MapBuilder.Empty empty = MapBuilder.EMPTY;
        // dataSize starts at zero, so hasNext() stays false until a subclass or caller sets
        // buffer, dataSize and index.
        this.buffer = empty.getNodes().keys;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.dataSize;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
