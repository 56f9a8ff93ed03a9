package o;

import java.util.Arrays;

import kotlin.Unit;

/**
 * Pool of slots that are acquired and released under the pool's lock.
 * The slot array grows when needed, but never shrinks.
 */
public abstract class ObjectPool<S extends TLSCertificatePinning<?>> {
    /**
     * Created by createSlots on the first acquire; doubled whenever counter reaches its length.
     */
    private S[] slots;
    private int counter;
    private int nextIndex;
    private CountSignal sizeSignal;

    public static final TLSCertificatePinning[] slotsOf(ObjectPool pool) {
        return pool.slots;
    }

    public static final int slotCountOf(ObjectPool pool) {
        return pool.counter;
    }

    protected final S[] getSlots() {
        return slots;
    }

    protected final int getSlotCount() {
        return counter;
    }

    /**
     * Returns a free slot from the pool, creating it if needed.
     */
    public final S acquire() {
        S slot;
        final CountSignal signal;
        synchronized (this) {
            S[] slots = this.slots;
            if (slots == null) {
                slots = createSlots();
                this.slots = slots;
            } else if (this.counter >= slots.length) {
                // For example, 4 slots all acquired grow to 8; existing slots keep their indices
                // and the new entries stay null until createSlot fills them.
                final S[] value = Arrays.copyOf(slots, slots.length * 2);
                this.slots = value;
                slots = value;
            }
            int n;
            // Round-robin scan from nextIndex, wrapping to 0 at the end, until a slot's tryAcquire
            // succeeds.
            do {
                n = this.nextIndex;
                slot = slots[n];
                if (slot == null) {
                    slot = createSlot();
                    slots[n] = slot;
                }
                this.nextIndex = ((n + 1 >= slots.length) ? 0 : (n + 1));
            } while (!slot.tryAcquire(this));
            ++this.counter;
            signal = this.sizeSignal;
        }

        // The signal is updated outside the lock.
        if (signal != null) {
            signal.increment(1);
        }
        return slot;
    }

    /**
     * Returns a slot to the pool and resumes the waiters the slot hands back.
     */
    public final void release(final S slot) {
        final CountSignal signal;
        final Waiter[] waiters;
        synchronized (this) {
            // Once the last slot is released, the next scan starts again at index 0.
            if (--this.counter == 0) {
                this.nextIndex = 0;
            }
            signal = this.sizeSignal;
            waiters = slot.release(this);
        }
        // Note: waiters are resumed outside of the lock
        for (Waiter waiter : waiters) {
            // Null entries in the returned array are skipped.
            if (waiter != null) {
                waiter.resumeWith(ResumeResult.success(Unit.INSTANCE));
            }
        }
        if (signal != null) {
            signal.increment(-1);
        }
    }

    /**
     * Allocates and returns an array of the corresponding type and size.
     */
    protected abstract S[] createSlots();

    /**
     * Allocates and returns a single slot.
     */
    protected abstract S createSlot();

    /**
     * Returns a signal of the number of acquired slots,
     * updated each time a slot is either [acquire]d or [release]d.
     */
    public final ObservableValue<Integer> getCounter() {
        synchronized (this) {
            CountSignal state = this.sizeSignal;
            if (state == null) {
                // Created lazily from the current count; until then acquire and release skip the
                // signal update.
                state = new CountSignal(this.counter);
                this.sizeSignal = state;
            }
            return (ObservableValue) state;
        }
    }
}
