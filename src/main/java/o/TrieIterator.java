/*
 * Walks a persistent vector's trie in both directions. Each level indexes 32 children by 5 bits of
 * the element index. path[0..depth-1] holds the nodes from root to the current leaf. next() and
 * previous() refill only the levels whose index digits changed. atEnd marks that the index sits at
 * the end while path still points at the last element's leaf.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class TrieIterator<E> extends kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator<E> {
    private int depth;
    private Object[] path;
    /**
     * True when the index equals the size. In that state the path leads to index - 1, so
     * previous() can read that element without walking the trie again.
     */
    private boolean atEnd;

    public TrieIterator(Object[] root, int index, int end, int depth) {
        super(index, end);
        Intrinsics.checkNotNullParameter(root, "");
        this.depth = depth;
        this.path = new Object[depth];
        this.atEnd = index == end;
        Object[] path = this.path;
        int offset = 0;
        path[0] = root;
        // When starting at the end, the path is built for the last element, index - 1, so that the
        // first previous() finds its leaf ready.
        if (index == end) {
            offset = 1;
        }
        fillPath(index - offset, 1);
    }

    public final void reset(Object[] root, int index, int end, int depth) {
        int offset;
        Intrinsics.checkNotNullParameter(root, "");
        setIndex(index);
        setSize(end);
        this.depth = depth;
        // The existing path array is kept when it is deep enough, so resetting to a shallower trie
        // allocates nothing.
        if (this.path.length < depth) {
            this.path = new Object[depth];
        }
        Object[] path = this.path;
        path[0] = root;
        if (index == end) {
            offset = 1;
        } else {
            offset = 0;
        }
        this.atEnd = offset != 0;
        fillPath(index - offset, 1);
    }

    // Walks down from the given level, storing the nodes that lead to the given index.
    private final void fillPath(int index, int level) {
        // The top level uses the highest 5-bit digit. For depth 3 and level 1 the shift is 10, so
        // index 37 takes root[0], then child [(37>>5)&31] = [1], and the leaf slot is 37 & 31 = 5.
        int shift = (this.depth - level) * 5;
        while (level < this.depth) {
            Object[] path = this.path;
            Object node = path[level - 1];
            Intrinsics.checkNotNull(node);
            path[level] = ((Object[]) node)[(index >> shift) & 31];
            shift -= 5;
            level++;
        }
    }

    // Refills the path below the lowest levels whose index digit equals the given one.
    private final void seek(int digit) {
        int shift = 0;
        // This counts the low 5-bit digits that equal digit, which is how many trailing levels
        // wrapped around. It is called only with an index at least 1 after next(), so the loop
        // stops.
        while (((getIndex() >> shift) & 31) == digit) {
            shift += 5;
        }
        if (shift > 0) {
            // For depth 3, moving from 31 to 32 gives shift 5, so only level 2 is refilled.
            // Reaching 1024 gives shift 10, so levels 1 and 2 are refilled.
            fillPath(getIndex(), (this.depth - 1) - (shift / 5) + 1);
        }
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int index = getIndex();
            Object leaf = this.path[this.depth - 1];
            Intrinsics.checkNotNull(leaf);
            E element = (E) ((Object[]) leaf)[index & 31];
            setIndex(getIndex() + 1);
            // At the end no seek is done, so the path still leads to the leaf of the element just
            // returned, which is what atEnd means.
            if (getIndex() == getSize()) {
                this.atEnd = true;
                return element;
            }
            // A low digit of 0 after incrementing means the index crossed into a new leaf.
            seek(0);
            return element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            // Leaving the end needs no seek, because the path already leads to this index's leaf.
            if (this.atEnd) {
                this.atEnd = false;
                int index = getIndex();
                Object leaf = this.path[this.depth - 1];
                Intrinsics.checkNotNull(leaf);
                return (E) ((Object[]) leaf)[index & 31];
            }
            // After decrementing, a low digit of 31 means the index moved back into the previous
            // leaf. For example, going from 32 to 31 refills the last level.
            seek(31);
            int index2 = getIndex();
            Object leaf2 = this.path[this.depth - 1];
            Intrinsics.checkNotNull(leaf2);
            return (E) ((Object[]) leaf2)[index2 & 31];
        }
        throw new NoSuchElementException();
    }
}
