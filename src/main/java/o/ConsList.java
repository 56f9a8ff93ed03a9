/*
 * Immutable singly linked list where each node records how many elements run from it to the end,
 * ending at one shared empty node of size 0. Removal copies only the nodes ahead of the match and
 * shares the rest, and iteration walks nodes until it reaches size 0.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConsList<E> implements Iterable<E> {
    private static final ConsList<Object> EMPTY = new ConsList<>();
    final int size;
    final ConsList<E> next;
    final E value;

    private ConsList() {
        this.size = 0;
        this.value = null;
        this.next = null;
    }

    ConsList(E value, ConsList<E> next) {
        this.value = value;
        this.next = next;
        // Requires a non-null next; the empty sentinel supplies size 0 for the last real node.
        this.size = next.size + 1;
    }

    public static <E> ConsList<E> empty() {
        return (ConsList<E>) EMPTY;
    }

    public final E  get(int index) {
        if (index >= 0 && index < this.size) {
            try {
                // For [a,b,c], get(1) finds node b, and the iterator's next() returns b.
                return new NodeIterator<>(nodeAt(index)).next();
            } catch (NoSuchElementException ex) {
                throw new IndexOutOfBoundsException("Index: " + index);
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    // Returns the list without the first element equal to toRemove, sharing the unchanged tail.
    final ConsList<E> without(Object toRemove) {
        if (this.size == 0) {
            return this;
        }
        if (this.value.equals(toRemove)) {
            return this.next;
        }
        ConsList<E> newNext = this.next.without(toRemove);
        // Same reference means nothing was removed below, so this node is reused unchanged.
        if (newNext == this.next) {
            return this;
        }
        // [a,b,c] without b yields a new a node pointing at the original c node.
        return new ConsList<>(this.value, newNext);
    }

    private ConsList<E> nodeAt(int index) {
        ConsList<E> node = this;
        // Stops at the sentinel: there size is 0, so any index above 0 fails and throws.
        while (index >= 0 && index <= node.size) {
            if (index == 0) {
                return node;
            }
            node = node.next;
            index--;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Iterator<E> iterator() {
        return new NodeIterator<>(nodeAt(0));
    }

    static final class NodeIterator<E> implements Iterator<E> {
        private ConsList<E> node;

        public NodeIterator(ConsList<E> node) {
            this.node = node;
        }

        public final boolean hasNext() {
            // Reaching the size-0 sentinel ends iteration without touching its null fields.
            return this.node.size > 0;
        }

        public final E next() {
            E e = this.node.value;
            this.node = this.node.next;
            return e;
        }

        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
