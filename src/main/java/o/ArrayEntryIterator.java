/*
 * Steps through a flat array of alternating keys and values two slots at a time, returning each
 * pair as a read-only entry.
 */
package o;

public final class ArrayEntryIterator<K, V> extends ArrayIterator {
    @Override
    public final Object next() {
        int currentIndex = this.index;
        int size = this.dataSize;
        this.index += 2;
        return new ReadOnlyEntry(this.buffer[this.index - 2], this.buffer[this.index - 1]);
    }
}
