/*
 * Abstract indexed container that leaves size, get and set to subclasses. Its iterator always
 * throws UnsupportedOperationException, so for-each over an instance fails unless a subclass
 * overrides iterator().
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyList<T> implements Iterable<T>, kotlin.jvm.internal.markers.KMappedMarker {

    private ReadOnlyList() {
    }

    /**
     * Subclasses reach the private no-argument constructor only through this one; the byte
     * argument is ignored.
     */
    public ReadOnlyList(byte marker) {
        this();
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract int getSize();

    public abstract T get(int index);

    public abstract void set(int index, T element);
}
