/*
 * Iterates over the entries of a FlatTable from start up to but not including end; each entry
 * records how far away the next one lies. Every call to next compares the table's modCount with
 * the value captured at construction and throws ConcurrentModificationException if they differ.
 * Removal is refused.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

final class EntryIterator implements Iterator, IndexedIterator {
    private final int end;
    private int index;
    private final FlatTable table;
    private final int expectedModCount;

    public EntryIterator(final FlatTable table, final int start, final int end) {
        Checks.checkNotNull(table, "");
        this.table = table;
        this.end = end;
        this.index = start;
        this.expectedModCount = table.modCount;
        if (table.immutable) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        if (this.table.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        final int index = this.index;
        // Entries are five ints wide; slot 3 holds the offset to the next entry.
        this.index = this.table.data[index * 5 + 3] + index;
        // The view is handed the same captured modCount as the iterator.
        return new EntryView(this.table, index, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
