/*
 * Keeps elements in a ring array of power-of-two size, where a null slot means free space. write
 * fills slots and advances producerIndex, and poll empties slots and advances consumerIndex, each
 * method on its own index. The producer caches how far ahead slots are known to be free so that it
 * does not check every slot.
 */
package o;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class getOptedOut<E> extends AtomicReferenceArray<E> implements JavascriptView<E> {
    private long producerLimit;
    /**
     * Field initializers run after the super constructor, so length() already returns the rounded
     * capacity here.
     */
    private int mask = length() - 1;
    private AtomicLong producerIndex = new AtomicLong();
    private AtomicLong consumerIndex = new AtomicLong();
    private int lookAheadStep;
    private static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public getOptedOut(int i) {
        // The capacity rounds up to the next power of two: i = 10 gives 1 << (32 - 28) = 16, so
        // the mask is 15.
        super(1 << (32 - Integer.numberOfLeadingZeros(i - 1)));
        // The look-ahead step is a quarter of the requested size, capped by the
        // jctools.spsc.max.lookahead.step property (default 4096); i = 10 gives a step of 2.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOKAHEAD_STEP.intValue());
    }

    @Override // o.JavascriptView
    public final boolean write(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int mask = this.mask;
        long index = this.producerIndex.get();
        int offset = ((int) index) & mask;
        if (index >= this.producerLimit) {
            // Look ahead to see whether a whole step of slots is free.
            long lookAheadIndex = this.lookAheadStep + index;
            if (get(((int) lookAheadIndex) & mask) == null) {
                this.producerLimit = lookAheadIndex;
            } else if (get(offset) != null) {
                return false;
            }
        }
        // poll finds elements by a non-null slot, so storing the element is what makes it visible,
        // and the index update follows.
        lazySet(offset, e);
        this.producerIndex.lazySet(index + 1);
        return true;
    }

    @Override // o.JavascriptView
    public final E poll() {
        long index = this.consumerIndex.get();
        int offset = ((int) index) & this.mask;
        E e = get(offset);
        if (e == null) {
            return null;
        }
        // The index advances before the slot is cleared, and the producer treats the slot as free
        // only once it reads null there.
        this.consumerIndex.lazySet(index + 1);
        lazySet(offset, null);
        return e;
    }

    @Override // o.JavascriptView
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    // Drains the queue until it is empty.
    @Override // o.JavascriptView
    public final void write() {
        while (true) {
            Object obj = poll();
            boolean empty = MediaBrowserCompat$CustomActionResultReceiver();
            // Polled elements are discarded, and the loop ends only when poll returns null and
            // both indexes are equal.
            if (obj == null && empty) {
                return;
            }
        }
    }
}
