/*
 * Holds object references in a sorted array, ordered by the int that HashCodes.read returns. count
 * marks how many leading slots are in use. add and remove use binarySearch to find a slot and
 * shift the tail by one place. Within a run of equal hash values, membership is decided by
 * reference. addAll, retainAll, removeAll and iterator removal throw
 * UnsupportedOperationException; add, remove and clear change the contents.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set kept sorted by HashCodes.read in a growable array; membership is by identity (==), so equal but
 * distinct objects are separate entries.
 */
public final class SwitchCompat<T>
implements Set<T>,
kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Number of occupied leading slots. Slots at or past count stay null: clear and remove null
     * them, and add fills only index count or below after shifting.
     */
    public int count;
    public Object[] elements = new Object[16];

    @Override
    public final boolean add(T t) {
        // An empty set skips the search, so index stays -1 and insertAt becomes 0.
        int index = -1;
        if (this.size() > 0) {
            index = this.binarySearch(t);
            if (index >= 0) {
                return false;
            }
        }
        // Decodes the negative search result. For example, with hashes [3,7,9], adding a hash of 8
        // gives -3 from binarySearch, so insertAt is 2.
        int insertAt = -(index + 1);
        int size = this.size();
        Object[] current = this.elements;
        // A full array is doubled (16, 32, 64 …), and the tail from insertAt is copied one slot to
        // the right in the new array.
        if (size == current.length) {
            Object[] grown = new Object[current.length << 1];
            int oldSize = this.size();
            System.arraycopy(current, insertAt, grown, insertAt + 1, oldSize - insertAt);
            ArrayCopies.copy(this.elements, grown, 0, 0, insertAt, 6);
            this.elements = grown;
        } else {
            int oldSize = this.size();
            // There is spare room, so the tail shifts right in place and overwrites the null at
            // index count.
            System.arraycopy(current, insertAt, current, insertAt + 1, oldSize - insertAt);
        }
        this.elements[insertAt] = t;
        this.count = this.size() + 1;
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        Object[] array = this.elements;
        int length = array.length;
        Arrays.fill(array, 0, length, null);
        this.count = 0;
    }

    @Override
    public final boolean contains(Object object) {
        boolean bl;
        block1: {
            // null is never searched and always counts as absent.
            if (object == null) break block1;
            bl = this.binarySearch(object) >= 0;
            if (!bl) break block1;
            return true;
        }
        bl = false;
        return bl;
    }

    // Elements are ordered by hash; among equal hashes the same instance is searched in both
    // directions. Returns the index, or -(insertion point + 1) when absent.
    private final int binarySearch(Object object) {
        int high = this.size() - 1;
        int hash = HashCodes.read(object);
        int low = 0;
        while (low <= high) {
            // The + is applied before >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // mid non-negative even if the sum overflows.
            int mid = low + high >>> 1;
            Object midValue = this.elements[mid];
            int midHash = HashCodes.read(midValue);
            if (midHash < hash) {
                low = mid + 1;
                continue;
            }
            if (midHash > hash) {
                high = mid - 1;
                continue;
            }
            if (midValue == object) {
                return mid;
            }
            // The hash matched but the instance differs, so scan left and then right across the
            // run of that hash value for the same reference.
            for (int i = mid - 1; i >= 0; i--) {
                Object candidate = this.elements[i];
                if (candidate == object) {
                    return i;
                }
                if (HashCodes.read(candidate) != hash) {
                    break;
                }
            }
            mid++;
            int size = this.size();
            while (true) {
                if (mid >= size) {
                    mid = this.size();
                    break;
                }
                Object candidate = this.elements[mid];
                if (candidate == object) {
                    return mid;
                }
                if (HashCodes.read(candidate) != hash) {
                    break;
                }
                mid++;
            }
            // Not in the run, so the insertion point is just past its end. A run at 2..3 in a set
            // of 5 gives -5; a run reaching the end gives -(size + 1).
            return -(mid + 1);
        }
        // No element has this hash, and low is where it would be inserted.
        return -(low + 1);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        // An empty collection is trivially contained; otherwise the loop stops at the first
        // element that contains rejects.
        if (collection.isEmpty()) {
            return true;
        }
        Iterator<? extends Object> iterator = collection.iterator();
        do {
            if (!iterator.hasNext()) {
                return true;
            }
        } while (this.contains(iterator.next()));
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public final Iterator<T> iterator() {
        final class ElementIterator implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
            private int index;

            @Override
            public final boolean hasNext() {
                return index < SwitchCompat.this.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public final T next() {
                // Reads the shared array directly, so an add or remove during iteration changes
                // which element comes next.
                return (T) SwitchCompat.this.elements[index++];
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ElementIterator();
    }

    @Override
    public final boolean remove(Object t) {
        if (!(t == null)) {
            int index = this.binarySearch(t);
            if (index >= 0) {
                // Removing the last element needs no shift.
                if (index < this.size() - 1) {
                    Object[] array = this.elements;
                    int size = this.size();
                    int next = index + 1;
                    System.arraycopy(array, next, array, index, size - next);
                }
                this.count = this.size() - 1;
                // Nulls the slot vacated at the old end, so it holds no reference and the
                // null-tail rule holds.
                this.elements[this.size()] = null;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object[] toArray() {
        // Built by Kotlin's runtime helper from this set's size and iterator.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return (T[]) kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
